// Stand-in for CameraX's CaptureSession (CameraX is not served here): the executor its work runs on.
package app.core;

import java.util.concurrent.Executor;

public class SessionController {
    public Executor executor;
}
