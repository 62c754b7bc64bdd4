/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: onChanged forwards each value to
 * that function. Equality and hash code follow the wrapped function, so two adapters around the
 * same function count as one observer.
 */
package recharge.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {
   public final Function1 function;

   public ObserverAdapter(RechargeListObserver function) {
      this.function = function;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Only objects that are both Observer and FunctionAdapter can match. Their delegates are
      // compared with Intrinsics.areEqual, which uses equals and also treats two nulls as equal.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         Function delegate = ((FunctionAdapter)other).getFunctionDelegate();
         result = Intrinsics.areEqual(this.function, delegate);
      } else {
         result = false;
      }

      return result;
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
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
