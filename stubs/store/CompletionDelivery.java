// Stand-in for the R8-merged runnable that tells a Kotlin callback an ObjectBox write is done.
package store;

import kotlin.jvm.functions.Function0;

public final class CompletionDelivery implements Runnable {
    public final Function0 callback;
    public final int kind;

    public CompletionDelivery(Function0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.invoke();
    }
}
