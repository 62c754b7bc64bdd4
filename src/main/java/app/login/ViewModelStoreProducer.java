package app.login;

import androidx.fragment.app.p0_2;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the store of the lazily resolved owner, so the first read resolves the owner.
 */
public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ViewModelStoreProducer(Lazy lazy) {
        this.$owner$delegate = lazy;
        super(0);
    }

    @Override
    public final Object invoke() {
        return p0_2.a(this.$owner$delegate).getViewModelStore();
    }
}
