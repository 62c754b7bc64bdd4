/*
 * Picks the factory that builds the login view model. It uses the lazily resolved owner's default
 * factory when the owner provides one, and otherwise the fragment's own default factory.
 */
package app.login;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import runtime.IntrinsicsKt;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    public final Fragment $this_viewModels;
    public final Lazy $viewModelStoreOwner$delegate;

    public ViewModelFactoryProducer(Fragment fragment, Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$viewModelStoreOwner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        // Shares the same lazy owner with the store and extras producers, so all three work from
        // one resolved owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$viewModelStoreOwner$delegate.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        } else {
            factory = null;
        }
        if (factory != null) {
            return factory;
        }
        // Fallback for when the owner is not a HasDefaultViewModelProviderFactory, or when it
        // returned no factory.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        IntrinsicsKt.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
