// Stand-in for CameraX's TextureViewImplementation under its R8 name (CameraX is not served here): h = its surface request.
package androidx.camera.view;

import app.camera.SurfaceSession;

public class e_2 {
    public SurfaceSession h;
}
