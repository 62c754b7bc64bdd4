/*
 * Wraps a one-argument function so LiveData can call it, and makes two such wrappers equal when
 * their functions are equal.
 */
package app.image2image.result;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function to a LiveData Observer.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
	
	public final Function1 callback;
	
	public FunctionObserver(Function1 callback) {
		super();
		this.callback = callback;
	}
	
	@Override
	public final boolean equals(Object other) {
		boolean isEqual;
		// Any object that is both an Observer and a FunctionAdapter can match, so equality depends
		// only on the wrapped function, and hashCode follows the same rule.
		if (other instanceof Observer && other instanceof FunctionAdapter) {
			isEqual = Intrinsics.areEqual(this.callback, ((FunctionAdapter)other).getFunctionDelegate());
		}
		else {
			isEqual = false;
		}
		
		return isEqual;
	}
	
	@Override
	public final Function<?> getFunctionDelegate() {
		return this.callback;
	}
	
	@Override
	public final int hashCode() {
		return this.callback.hashCode();
	}
	
	@Override
	public final void onChanged(Object obj) {
		// Each new value goes straight to callback, and its return value is dropped.
		this.callback.invoke(obj);
	}
}
