/*
 * Adapts a one-argument function to a LiveData Observer, passing each value that onChanged
 * receives straight to the wrapped function.
 */
package app.login;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import runtime.IntrinsicsKt;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(LoginSuccessCallback loginSuccessCallback) {
        this.function = loginSuccessCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode both follow the wrapped function. Two adapters around the same
        // function therefore count as one observer in any equality-based lookup.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return IntrinsicsKt.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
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
