/*
 * Returns the fragment given at construction on each invoke, acting as the first link in a chain
 * that makes that fragment the view model owner.
 */
package app.imagegen;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class FragmentOwnerProviderL extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerProviderL(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
