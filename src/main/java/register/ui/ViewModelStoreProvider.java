/*
 * Returns the view-model store of the owner held by the shared lazy, resolving that owner the
 * first time the store is requested.
 */
package register.ui;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0
{
    public final Lazy ownerLazy;

    @Override
    public final Object invoke()
    {
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }

    public ViewModelStoreProvider(Lazy ownerLazy)
    {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
