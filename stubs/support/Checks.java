// Stand-in for CameraX's CameraXExecutors and Preconditions (CameraX is not served here): the inline executor and a state check.
package support;

import java.util.concurrent.Executor;

public final class Checks {
    private static final Executor INLINE = Runnable::run;

    private Checks() {
    }

    public static Executor inlineExecutor() {
        return INLINE;
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
