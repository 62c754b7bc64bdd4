/*
 * Supplies the ViewModelProvider.Factory for the Image2ImageViewModel lazy in ImageResultFragment.
 * It reads the owner from the shared lazy and uses that owner's default factory when the owner
 * offers one. Otherwise it falls back to the fragment's own default factory. The owner is resolved
 * inside invoke, so the lookup happens when the factory is asked for, not when this object is
 * built.
 */
package app.image2image.result;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
	
	public final Fragment fragment;
	
	public final Lazy ownerLazy;
	
	public DefaultFactoryProvider(Fragment fragment, Lazy lazy) {
		super(0);
		this.fragment = fragment;
		this.ownerLazy = lazy;
	}
	
	@Override
	public final Object invoke() {
		HasDefaultViewModelProviderFactory factoryOwner;
		// getValue forces the lazy shared with ViewModelStoreProvider and CreationExtrasProvider,
		// so the store, extras and factory all come from one owner; the cast throws if that owner
		// is not a ViewModelStoreOwner.
		ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
		if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
			factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
		}
		else {
			factoryOwner = null;
		}
		
		ViewModelProvider.Factory defaultViewModelProviderFactory = null;
		if (factoryOwner != null) {
			defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
			if (defaultViewModelProviderFactory != null) {
				return (ViewModelProvider.Factory)defaultViewModelProviderFactory;
			}
		}
		
		// Reached when the owner has no default factory interface or returned null; the check
		// below throws if the fragment also yields null.
		defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
		Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
		return (ViewModelProvider.Factory)defaultViewModelProviderFactory;
	}
}
