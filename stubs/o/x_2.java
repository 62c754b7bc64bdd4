// Stand-in for CameraX's Camera2CameraImpl under its R8 name (CameraX is not served here): its use-case state and session steps (no camera device here).
package o;

import android.util.Log;

public class x_2 {
    public final w.UseCaseAttachState a = new w.UseCaseAttachState();
    public int e;

    /** debugLog. */
    public void r(String message, Throwable t) {
        Log.d("Camera2CameraImpl", message, t);
    }

    /** updateCaptureSessionConfig. */
    public void I() {
    }

    /** resetCaptureSession. */
    public void o() {
    }

    /** closeCamera. */
    public void B() {
    }

    /** openCaptureSession. */
    public void y() {
    }
}
