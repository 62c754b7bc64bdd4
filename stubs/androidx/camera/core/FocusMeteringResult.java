// Stand-in for CameraX's FocusMeteringResult (CameraX is not served here): whether focus succeeded.
package androidx.camera.core;


public final class FocusMeteringResult {
    public final boolean focusSuccessful;

    public FocusMeteringResult(boolean focusSuccessful) {
        this.focusSuccessful = focusSuccessful;
    }
}
