// Stand-in for CameraX's ProcessCameraProvider (CameraX is not served here): INSTANCE = the instance, a = its lock, c = the CameraX init future, e = its CameraX config.
package androidx.camera.lifecycle;

import com.google.common.util.concurrent.ListenableFuture;

import camera.CameraSystem;

public class ProcessCameraProvider {
    public static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    public final Object a = new Object();
    public ListenableFuture<Void> c;
    public CameraSystem e;
}
