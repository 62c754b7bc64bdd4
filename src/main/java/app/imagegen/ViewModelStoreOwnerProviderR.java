package app.imagegen;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerProviderR extends kf.m_2 implements jf.a_2 {
    public final jf.a_2 provider;

    /**
     * Casts the provided fragment to ViewModelStoreOwner; Fragment implements it, so the cast
     * holds.
     */
    public ViewModelStoreOwnerProviderR(FragmentOwnerProviderQ ownerProvider) {
        super(0);
        this.provider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
