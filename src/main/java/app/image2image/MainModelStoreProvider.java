/*
 * Gives the MainViewModel lazy the ViewModelStore of the resolved owner, which is read from the
 * shared owner Lazy only when the store is requested.
 */
package app.image2image;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainModelStoreProvider extends Lambda implements Function0 {
    private final Lazy ownerLazy;

    public MainModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public Object invoke() {
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }
}
