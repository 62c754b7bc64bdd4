/*
 * Resolves creation extras each time it is invoked, reading the owner from the same Lazy that
 * ImageResultFragment also gives to the store and factory providers, so all three act on one
 * owner.
 */
package app.image2image.result;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies creation extras for Image2ImageViewModel. The owner's default extras are used when it
 * has a default factory; otherwise CreationExtras.Empty stands in.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
	
	public final Lazy ownerLazy;
	
	public CreationExtrasProvider(Lazy lazy) {
		super(0);
		this.ownerLazy = lazy;
	}
	
	@Override
	public final Object invoke() {
		HasDefaultViewModelProviderFactory factoryOwner;
		// getValue builds the owner on the first call and reuses it afterwards; a value that is
		// not a ViewModelStoreOwner makes this cast throw.
		ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
		if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
			factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
		}
		else {
			factoryOwner = null;
		}
		
		CreationExtras result;
		if (factoryOwner != null) {
			result = factoryOwner.getDefaultViewModelCreationExtras();
		}
		else {
			result = ((CreationExtras)CreationExtras.Empty.INSTANCE);
		}
		
		return (CreationExtras)result;
	}
}
