package app.imagegen;

import androidx.fragment.app.Fragment;

/**
 * Returns the fragment itself, making it the owner for MainViewModel.
 */
public final class FragmentOwnerProviderG extends kf.m_2 implements jf.a_2 {
    public final Fragment fragment;

    public FragmentOwnerProviderG(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
