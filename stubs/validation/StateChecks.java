// Stand-in for CameraX's Preconditions.checkState under a made-up name (CameraX is not served here).
package validation;

public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
