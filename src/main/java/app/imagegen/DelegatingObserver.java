package app.imagegen;

import androidx.lifecycle.Observer;

/**
 * Wraps a function as a LiveData Observer, passing each change straight to it.
 */
public final class DelegatingObserver implements Observer, kf.f {
    public final jf.l_2 function;

    public DelegatingObserver(jf.l_2 function1) {
        this.function = function1;
    }

    /**
     * Equal when both wrap the same function; hashCode follows the function to stay consistent
     * with this.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean isObserver = obj instanceof Observer;

        boolean result = false;

        if (isObserver && (obj instanceof kf.f)) {
            result = kf.k_2.a(this.function, ((kf.f) obj).getFunctionDelegate());
        }
        return result;
    }

    @Override
    public final af.a_2<?> getFunctionDelegate() {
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
