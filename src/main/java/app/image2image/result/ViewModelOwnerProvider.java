/*
 * Forwards to the wrapped FragmentProvider and returns the fragment. ImageResultFragment wraps it
 * in a lazy as the owner for Image2ImageViewModel.
 */
package app.image2image.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
	
	public final Function0 provider;
	
	public ViewModelOwnerProvider(FragmentProvider function0) {
		super(0);
		this.provider = function0;
	}
	
	@Override
	public final Object invoke() {
		return this.provider.invoke();
	}
}
