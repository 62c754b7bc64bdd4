/*
 * Narrows the fragment producer's result to a ViewModelStoreOwner; if the produced object were not
 * one, the cast would throw ClassCastException when invoked.
 */
package app.recovery;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
   public final Function0 ownerProducer;

   public StoreOwnerProvider(FragmentProvider ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public Object invoke() {
      return (ViewModelStoreOwner)this.ownerProducer.invoke();
   }
}
