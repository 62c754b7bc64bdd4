/*
 * Turns the fragment returned by a FragmentProvider into a ViewModelStoreOwner. It initializes the
 * Lazy owner shared by the settings view model providers.
 */
package app.settings;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 fragmentProvider;

    public ViewModelStoreOwnerProvider(FragmentProvider fragmentProvider){
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the provided object is not a store owner.
        return (ViewModelStoreOwner) this.fragmentProvider.invoke();
    }
}
