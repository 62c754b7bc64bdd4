/*
 * Produces the MainViewModel owner by invoking the fragment provider and casting the result to
 * ViewModelStoreOwner; a non-owner result throws ClassCastException.
 */
package app.image2image;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainModelOwnerProvider extends Lambda implements Function0 {
    private final Function0 provider;

    public MainModelOwnerProvider(MainModelFragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }
}
