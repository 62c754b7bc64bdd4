/*
 * Returns the fragment it was constructed with, unchanged. ImageResultFragment passes itself, so
 * the MainViewModel owner it feeds is that same fragment.
 */
package app.image2image.result;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentProvider extends Lambda implements Function0 {
	
	public final Fragment fragment;
	
	public ParentFragmentProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
	
	@Override
	public final Object invoke() {
		return this.fragment;
	}
}
