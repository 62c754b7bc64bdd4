package app.imagegen;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProviderS extends kf.m_2 implements jf.a_2 {
    public final af.f lazy;

    public ViewModelStoreProviderS(af.f ownerLazy) {
        super(0);
        this.lazy = ownerLazy;
    }

    /**
     * The store comes from the fragment, so it is cleared with the fragment.
     */
    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
