/*
 * Supplies the view-model factory. It resolves the shared owner from the lazy and uses that
 * owner's default factory when the owner offers one and it is non-null. Otherwise it falls back to
 * the fragment's own default factory, which passes a not-null check before it is returned.
 */
package register.ui;

import kotlin.Lazy;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import internal.IntrinsicsKt;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0
{
    /**
     * The store and extras providers share this lazy, so the factory, store and extras all come
     * from one owner.
     */
    public final Lazy ownerLazy;
    public final Fragment fragment;

    @Override
    public final Object invoke()
    {
        ViewModelStoreOwner default_ViewModelStoreOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (default_ViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory)
        {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)default_ViewModelStoreOwner;
        }

        ViewModelProvider.Factory defaultViewModelProviderFactory;
        if (hasDefaultViewModelProviderFactory != null)
        {
            defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null)
                return defaultViewModelProviderFactory;
        }

        // Reached when the owner has no default factory, or when the factory it returns is null.
        defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        IntrinsicsKt.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy)
    {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}
