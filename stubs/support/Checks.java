// Stand-in for CameraX's CameraXExecutors and Preconditions (CameraX is not served here): the inline executor and a state check (handed on to androidx.core's Preconditions).
package support;

import androidx.core.util.Preconditions;

import java.util.concurrent.Executor;

public final class Checks {
    private static final Executor INLINE = Runnable::run;

    private Checks() {
    }

    public static Executor inlineExecutor() {
        return INLINE;
    }

    public static void checkState(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }
}
