/*
 * Adapts the Kotlin result handler to a LiveData Observer and forwards every onChanged value
 * straight to it. Equality and hashing go through the wrapped function, so two wrappers around the
 * same handler are equal.
 */
package app.recovery;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ResultObserverWrapper implements Observer, FunctionAdapter {
   public final Function1 handler;

   public ResultObserverWrapper(ResetResultHandler handler) {
      this.handler = handler;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // Any other Observer that is also a FunctionAdapter is compared by its delegate, whatever
      // class it is.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         same = Intrinsics.areEqual((Object)this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return this.handler;
   }

   @Override
   public final int hashCode() {
      // Hashes the same delegate that equals compares, which keeps the two consistent.
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.handler.invoke(value);
   }
}
