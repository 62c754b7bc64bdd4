// Stand-in for CameraX's FocusMeteringResult under its R8 name (CameraX is not served here): whether focus succeeded.
package u;

public final class c0_2 {
    public final boolean focusSuccessful;

    public c0_2(boolean focusSuccessful) {
        this.focusSuccessful = focusSuccessful;
    }
}
