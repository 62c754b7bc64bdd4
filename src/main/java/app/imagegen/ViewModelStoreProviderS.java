/*
 * Returns the ViewModelStore of the owner held in the shared lazy, so the view model for this
 * lookup is kept in, and reused from, that owner's store.
 */
package app.imagegen;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProviderS extends Lambda implements Function0 {
    public final Lazy lazy;

    public ViewModelStoreProviderS(Lazy ownerLazy) {
        super(0);
        this.lazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
