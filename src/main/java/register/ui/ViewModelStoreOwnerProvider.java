/*
 * Wraps a provider and casts what it returns to a view-model store owner. With a FragmentProvider,
 * the result is the fragment itself; a value that is not an owner fails with ClassCastException.
 */
package register.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0
{
    public final Function0 provider;

    @Override
    public final Object invoke()
    {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner)this.provider.invoke();
        return storeOwner;
    }

    public ViewModelStoreOwnerProvider(FragmentProvider provider)
    {
        super(0);
        this.provider = provider;
    }
}
