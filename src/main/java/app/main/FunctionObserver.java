/*
 * Adapts a Kotlin Function1 so it can be passed where a LiveData Observer is expected; onChanged
 * hands each new value to the wrapped function.
 */
package app.main;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import internal.IntrinsicsKt;

import kotlin.Function;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    /**
     * Equal only to objects that are both an Observer and a FunctionAdapter with an equal
     * delegate; hashCode follows the function, so two wrappers around one function match.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean b = false;
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        if (IntrinsicsKt.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate())) {
            b = true;
        }
        return b;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
