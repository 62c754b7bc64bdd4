// Stand-in for CameraX's ProcessCameraProvider singleton under its R8 name (CameraX is not served here): f_3 = the instance, e = its CameraX config.
package androidx.camera.lifecycle;

import camera.CameraSystem;

public final class d_2 {
    public static final d_2 f_3 = new d_2();
    public CameraSystem e;
}
