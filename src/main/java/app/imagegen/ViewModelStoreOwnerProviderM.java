/*
 * Calls the fragment provider given at construction and casts its result to ViewModelStoreOwner;
 * wrapped in a lazy, that result becomes the shared owner for one view model lookup.
 */
package app.imagegen;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerProviderM extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreOwnerProviderM(FragmentOwnerProviderL ownerProvider) {
        super(0);
        this.provider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
