/*
 * Supplies the ViewModelProvider.Factory used to build the settings view model. It takes the store
 * owner from the shared Lazy and uses the owner's default factory when it has one. Otherwise it
 * falls back to the fragment's own default factory.
 */
package app.settings;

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
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy){
        super(0);
        this.fragment = fragment; 
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        // Ends up as the owner cast to HasDefaultViewModelProviderFactory, or null when the owner
        // does not implement that interface.
        HasDefaultViewModelProviderFactory factory = null;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
            } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            factory = hasDefaultViewModelProviderFactory;
        }

        ViewModelProvider.Factory defaultViewModelProviderFactory;
        if (factory != null) {
            defaultViewModelProviderFactory = factory.getDefaultViewModelProviderFactory();
            // A null default factory from the owner also falls through to the fragment's factory.
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        // In settings the owner is the fragment itself, so both routes yield the fragment's
        // default factory.
        defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        // A null factory here throws a NullPointerException naming
        // defaultViewModelProviderFactory.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
