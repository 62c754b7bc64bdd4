/*
 * Supplies the creation extras for a lazily created view model. On each call it resolves the
 * shared owner from the lazy. If that owner has a default factory, its default extras are
 * returned; otherwise the empty extras are.
 */
package register.ui;

import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0
{
    /**
     * The store and factory providers share this lazy, so all three read the same owner; getValue
     * resolves the owner only on first use.
     */
    public final Lazy ownerLazy;

    @Override
    public final Object invoke()
    {
        ViewModelStoreOwner default_ViewModelStoreOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (default_ViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory)
        {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)default_ViewModelStoreOwner;
        }

        if (hasDefaultViewModelProviderFactory != null)
        {
            return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }

        // Owners without a default factory, and a null owner, fall through to
        // CreationExtras.Empty.
        return CreationExtras.Empty.INSTANCE;
    }

    public CreationExtrasProvider(Lazy ownerLazy)
    {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
