/*
 * Adapter that lets a one-argument function act as an observer: every change goes straight to the
 * wrapped handler. equals and hashCode both use the handler, so two adapters around the same
 * handler are equal and share a hash code.
 */
package register.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import internal.IntrinsicsKt;

public final class RegisterObserver implements Observer, FunctionAdapter
{
    public final Function1 handler;

    @Override
    public final boolean equals(Object other)
    {
        // Only another observer that is also a function adapter can be equal; its delegate is
        // compared with this handler.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter))
        {
            return IntrinsicsKt.areEqual(this.handler, ((FunctionAdapter) (other)).getFunctionDelegate());
        }
        else
        {
            return false;
        }
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.handler;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.handler.invoke(value);
    }

    public RegisterObserver(RegisterSuccessHandler handler) {
        super();
        this.handler = handler;
    }
}
