/*
 * Builds the ViewModelProvider.Factory for the MainViewModel lazy in ImageResultFragment. It
 * prefers the default factory of the owner held in the shared lazy. If the owner lacks that
 * interface or returns null, it uses the fragment's default factory. The owner is looked up each
 * time invoke runs, not at construction.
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

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
	
	public final Fragment fragment;
	
	public final Lazy ownerLazy;
	
	public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
		super(0);
		this.fragment = fragment;
		this.ownerLazy = lazy;
	}
	
	@Override
	public final Object invoke() {
		HasDefaultViewModelProviderFactory factoryOwner;
		// Forces the owner lazy that ParentStoreProvider and ParentExtrasProvider also read, so
		// all three resolve the same owner; the cast throws for an owner that is not a
		// ViewModelStoreOwner.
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
		
		// Fallback path: the null check throws if the fragment itself returns no factory, so this
		// method never returns null.
		defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
		Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
		return (ViewModelProvider.Factory)defaultViewModelProviderFactory;
	}
}
