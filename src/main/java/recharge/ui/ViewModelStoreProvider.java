/*
 * Returns the ViewModelStore that holds PayViewModel, taken from the owner in the shared lazy. In
 * RechargeFragment that owner is the fragment, so the ViewModel lives in the fragment's own store.
 */
package recharge.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final Lazy lazyOwner;

   public ViewModelStoreProvider(Lazy lazyOwner) {
      super(0);
      this.lazyOwner = lazyOwner;
   }

   @Override
   public final Object invoke() {
      return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
   }
}
