/*
 * Supplies creation extras to the MainViewModel lazy. It resolves the owner Lazy and returns that
 * owner's default extras when the owner offers defaults. Otherwise it returns
 * CreationExtras.Empty, so the lookup still gets an extras object.
 */
package app.image2image;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainModelExtrasProvider extends Lambda implements Function0 {
    private final Lazy ownerLazy;

    public MainModelExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaults = owner instanceof HasDefaultViewModelProviderFactory 
            ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaults != null) {
            return hasDefaults.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
