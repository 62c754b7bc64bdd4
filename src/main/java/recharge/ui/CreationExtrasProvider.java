/*
 * Supplies the CreationExtras for creating RechargeFragment's PayViewModel. It reads the store
 * owner from the lazy shared with the store and factory providers, and returns that owner's
 * default creation extras when it offers them.
 */
package recharge.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final Lazy lazyOwner;

   public CreationExtrasProvider(Lazy lazyOwner) {
      super(0);
      this.lazyOwner = lazyOwner;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
      HasDefaultViewModelProviderFactory factory;
      // Owners that do not implement HasDefaultViewModelProviderFactory fall back to
      // CreationExtras.Empty.
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factory = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factory = null;
      }

      return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
   }
}
