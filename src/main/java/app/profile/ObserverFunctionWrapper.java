/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, so the list handlers can be
 * passed to observe. Each value from onChanged goes to the function unchanged, and the function's
 * return value is dropped.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;


public final class ObserverFunctionWrapper implements Observer, kotlin.jvm.internal.FunctionAdapter {
    public final Function1 function;

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Equality and hashCode both follow the wrapped function, so two wrappers around the same
     * function count as one observer.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            // Any object that is both an Observer and a FunctionAdapter, of whatever class,
            // compares equal when its delegate equals this function.
            z = Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }
        return z;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    public ObserverFunctionWrapper(Function1 function) {
        this.function = function;
    }
}
