// Stand-in for CameraX's Preconditions.checkState under a made-up name (CameraX is not served here): handed on to androidx.core's Preconditions.
package validation;

import androidx.core.util.Preconditions;

public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }
}
