/*
 * Chooses the ViewModelProvider.Factory used to create PayViewModel. It prefers the default
 * factory of the owner from the shared lazy and falls back to the fragment's own default factory.
 * In RechargeFragment the owner is the fragment itself, so both paths ask the same object.
 */
package recharge.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
   public final Fragment fragment;
   public final Lazy lazyOwner;

   public ViewModelFactoryProvider(Fragment fragment, Lazy lazyOwner) {
      super(0);
      this.fragment = fragment;
      this.lazyOwner = lazyOwner;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
      HasDefaultViewModelProviderFactory factory;
      // An owner without HasDefaultViewModelProviderFactory skips straight to the fragment's
      // factory.
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factory = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factory = null;
      }

      ViewModelProvider.Factory defaultFactory;
      if (factory != null) {
         defaultFactory = factory.getDefaultViewModelProviderFactory();
         // A null factory from the owner also falls through to the fragment's factory.
         if (defaultFactory != null) {
            return defaultFactory;
         }
      }

      defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
      // Throws NullPointerException if the fragment reports no default factory.
      Intrinsics.checkNotNullExpressionValue(defaultFactory, "defaultViewModelProviderFactory");
      return defaultFactory;
   }
}
