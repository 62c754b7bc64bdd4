/*
 * Chooses the factory that builds the view model. The owner's default factory is used when the
 * owner offers one and it is non-null; otherwise the fragment's own default factory is used. With
 * the setup in ResetPasswordFragment, the owner is that same fragment.
 */
package app.recovery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
   public final Fragment fragment;
   public final Lazy ownerLazy;

   public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
      super(0);
      this.fragment = fragment;
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
      HasDefaultViewModelProviderFactory defaultFactoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         defaultFactoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         defaultFactoryOwner = null;
      }

      androidx.lifecycle.ViewModelProvider.Factory factory;
      if (defaultFactoryOwner != null) {
         factory = defaultFactoryOwner.getDefaultViewModelProviderFactory();
         // A null default factory falls through to the fragment instead of being returned.
         if (factory != null) {
            return factory;
         }
      }

      factory = this.fragment.getDefaultViewModelProviderFactory();
      // Throws NullPointerException if the fragment also gives null, so the caller never receives
      // a null factory.
      Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
      return factory;
   }
}
