/*
 * Returns the captured fragment; MainModelOwnerProvider casts it to ViewModelStoreOwner, so
 * MainViewModel lives in that fragment's own store.
 */
package app.image2image;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainModelFragmentProvider extends Lambda implements Function0 {
    private final Fragment fragment;

    public MainModelFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
