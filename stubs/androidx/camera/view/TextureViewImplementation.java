// Stand-in for CameraX's TextureViewImplementation (CameraX is not served here): h = its surface request.
package androidx.camera.view;

import app.camera.SurfaceSession;

public class TextureViewImplementation {
    public SurfaceSession h;
}
