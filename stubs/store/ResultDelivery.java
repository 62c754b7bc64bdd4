// Stand-in for the R8-merged runnable that hands an ObjectBox query result to its Kotlin callback.
package store;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ResultDelivery implements Runnable {
    public final Function1 callback;
    public final List list;
    public final int kind;

    public ResultDelivery(Function1 callback, List list, int kind) {
        this.callback = callback;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.invoke(list);
    }
}
