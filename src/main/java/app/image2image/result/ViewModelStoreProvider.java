/*
 * Returns the ViewModelStore of the owner in the shared lazy and forces that lazy on the first
 * call. It serves as the store producer for Image2ImageViewModel, so that model lives in the
 * fragment's own store.
 */
package app.image2image.result;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
	
	public final Lazy ownerLazy;
	
	public ViewModelStoreProvider(Lazy lazy) {
		super(0);
		this.ownerLazy = lazy;
	}
	
	@Override
	public final Object invoke() {
		return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
	}
}
