/*
 * Same shape as the bottom variant but centered. The base class inflates the simple layout named
 * by getImplLayoutId, then getViewBinding wraps that inflated popup view in
 * SimpleConstraintBinding rather than inflating a second copy.
 */
package com.dy.android.monet.simple.dialog;

import com.dy.android.monet.R;
import com.dy.android.monet.base.BaseCenterPopupView;

import app.binding.SimpleConstraintBinding;

/**
 *
 * 基本弹窗
 *
 */
public final class SimpleCenterDialog extends BaseCenterPopupView<SimpleConstraintBinding> {

	@Override
	public int getImplLayoutId() {
		return R.layout.layout_simple;
	}

	@Override
	public SimpleConstraintBinding getViewBinding() {
		return SimpleConstraintBinding.bind(getPopupImplView());
	}

	@Override
	public final void k() {
		super.k();
	}

	protected SimpleCenterDialog() {
		super(null);
	}

}
