// Stand-in for CameraX's Camera2CameraImpl (CameraX is not served here): its use-case state and session steps (no camera device here).
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.UseCaseAttachState;
import android.util.Log;

public class Camera2CameraImpl {
    public final UseCaseAttachState a = new UseCaseAttachState();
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
