/*
 * Supplies the ViewModelProvider.Factory to the Image2ImageViewModel lazy. It reads the owner from
 * the same Lazy used for the store and extras and prefers that owner's default factory. If none is
 * available, it falls back to the fragment's default factory, checked for null with the expression
 * name in the error. The owner resolves to this fragment, so the view model is built by the
 * fragment's default factory.
 */
package app.image2image;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    private final Fragment fragment;
    private final Lazy ownerLazy;

    public FactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaults;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        hasDefaults = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaults = (HasDefaultViewModelProviderFactory) owner;
        }
        // The owner's default factory is used only when it is non-null; a null result falls
        // through to the fragment's factory below.
        ViewModelProvider.Factory factory = hasDefaults != null ? hasDefaults.getDefaultViewModelProviderFactory() : null;
        if (factory != null) {
            return factory;
        }
        ViewModelProvider.Factory defaultFactory = fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultFactory, "defaultViewModelProviderFactory");
        return defaultFactory;
    }
}
