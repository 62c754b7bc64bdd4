package core;

import kotlin.jvm.functions.Function1;

/**
 * Hands one value to a function, for posting to the main thread; kind only tells the posting sites
 * apart.
 */
public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Function1 function;
    public final Object value;

    public ResultRunnable(int kind, Function1 function, Object value) {
        this.kind = kind;
        this.function = function;
        this.value = value;
    }

    @Override
    public final void run() {
        function.invoke(value);
    }
}
