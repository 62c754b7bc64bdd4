/*
 * Supplies the ViewModelProvider.Factory to the MainViewModel lazy in ImageToImageFragment. It
 * resolves the owner Lazy and returns that owner's default factory when it has one. Otherwise it
 * uses the fragment's own default factory, and the not-null check fails fast, naming the
 * expression, if that factory is null. The owner here resolves to the same fragment, so both paths
 * lead to that fragment's default factory.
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

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    private final Fragment fragment;
    private final Lazy ownerLazy;

    public DefaultFactoryProvider(Fragment fragment, Lazy ownerLazy) {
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
        // The factory stays null either when the owner has no defaults or when it returns none;
        // both cases fall through to the fragment.
        ViewModelProvider.Factory factory = hasDefaults != null ? hasDefaults.getDefaultViewModelProviderFactory() : null;
        if (factory != null) {
            return factory;
        }
        ViewModelProvider.Factory defaultFactory = fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultFactory, "defaultViewModelProviderFactory");
        return defaultFactory;
    }
}
