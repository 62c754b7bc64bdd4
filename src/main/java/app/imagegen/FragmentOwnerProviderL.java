package app.imagegen;

import androidx.fragment.app.Fragment;

/**
 * Returns the fragment itself as owner for Image2ImageViewModel.
 */
public final class FragmentOwnerProviderL extends kf.m_2 implements jf.a_2 {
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
