package app.task;

import kotlin.jvm.functions.Function0;

/**
 * Runs a function as a Runnable, for handler posts; kind only tells the posting sites apart.
 */
public final class LambdaRunnable implements Runnable {
    public final Function0<?> function;
    public final int kind;

    public LambdaRunnable(Function0<?> function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void run() {
        function.invoke();
    }
}
