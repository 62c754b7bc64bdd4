/*
 * Supplies the creation extras for the lazily built view model. It resolves the shared owner and
 * uses that owner's default extras when the owner offers a default factory. Otherwise it falls
 * back to CreationExtras.Empty.
 */
package app.recovery;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasProvider extends Lambda implements Function0 {
   public final Lazy ownerLazy;

   public ViewModelCreationExtrasProvider(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public Object invoke() {
      // getValue runs the owner lookup once, and the result is shared with the store and factory
      // providers.
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
      HasDefaultViewModelProviderFactory factory;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factory = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factory = null;
      }

      CreationExtras extras;
      if (factory != null) {
         extras = factory.getDefaultViewModelCreationExtras();
         return extras;
      }

      extras = CreationExtras.Empty.INSTANCE;
      return extras;
   }
}
