/*
 * Observes payment-result events for ImageToImageFragment. Each emitted EventPayResult starts a
 * new picture-authority query on the fragment's MainViewModel, tied to the fragment's view
 * lifecycle. The event itself is only null-checked, not read.
 */
package app.image2image.result;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.dy.android.monet.global.EventPayResult;

import kotlin.jvm.internal.Intrinsics;

import app.image2image.ImageToImageFragment;
import app.viewmodel.MainViewModel;

public final class PayResultObserver implements Observer {
	
	public final ImageToImageFragment fragment;
	
	public PayResultObserver(ImageToImageFragment imageToImageFragment) {
		super();
		this.fragment = imageToImageFragment;
	}
	
	@Override
	public final void onChanged(Object value) {
		EventPayResult payResult = (EventPayResult)value;
		int index = ImageToImageFragment.INITIAL_INDEX;
		ImageToImageFragment fragment = this.fragment;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		// A null event fails here before any query is issued.
		Intrinsics.checkNotNullParameter(payResult, "it");
		MainViewModel viewModel = (MainViewModel)fragment.generateViewModel.getValue();
		// getViewLifecycleOwner throws when the fragment has no view, so this observer must only
		// fire while the view exists.
		LifecycleOwner owner = fragment.getViewLifecycleOwner();
		Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
		viewModel.queryPicAuthority(owner, 2, 0);
	}
}
