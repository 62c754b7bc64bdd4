package com.dy.android.monet.main;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import internal.IntrinsicsKt;

import kotlin.Function;

/**
 * Adapts a guest handler to a LiveData Observer.
 */
public final class ObserverFunctionAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverFunctionAdapter(GuestEntityHandler function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object object) {
        // Equal to any Observer that is also a FunctionAdapter wrapping an equal function, so two
        // adapters around one handler count as the same observer.
        boolean isObserver = object instanceof Observer;
        boolean result = false;
        if (isObserver && object instanceof FunctionAdapter) {
            Function otherFunc = ((FunctionAdapter) object).getFunctionDelegate();
            result = IntrinsicsKt.areEqual(function, otherFunc);
        }
        return result;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the function alone, consistent with equals.
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
