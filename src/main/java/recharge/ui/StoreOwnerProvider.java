/*
 * Calls the fragment provider and casts its result to ViewModelStoreOwner. RechargeFragment uses
 * it as the initializer of the owner lazy shared by the store, extras and factory providers.
 */
package recharge.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
   public final Function0 ownerProvider;

   public StoreOwnerProvider(FragmentOwnerProvider ownerProvider) {
      super(0);
      this.ownerProvider = ownerProvider;
   }

   @Override
   public final Object invoke() {
      // The cast succeeds for a Fragment, since Fragment implements ViewModelStoreOwner.
      return (ViewModelStoreOwner)this.ownerProvider.invoke();
   }
}
