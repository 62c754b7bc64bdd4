/*
 * Turns a one-argument function into a LiveData Observer: each onChanged value goes straight to
 * the function, and equality and hashing follow the wrapped function rather than the wrapper.
 */
package app.imagegen;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class DelegatingObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {
    public final kotlin.jvm.functions.Function1 function;

    public DelegatingObserver(kotlin.jvm.functions.Function1 function1) {
        this.function = function1;
    }

    /**
     * True for any Observer that is also a FunctionAdapter whose delegate equals this function, so
     * two wrappers around one function match; any other object, null included, gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean isObserver = obj instanceof Observer;

        boolean result = false;

        if (isObserver && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            result = Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }
        return result;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
