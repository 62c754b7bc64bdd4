/*
 * Shows the shared simple layout as a positioned popup, built from a Context rather than the null
 * argument the bottom and center variants pass up. The base class inflates the layout named by
 * getImplLayoutId, getViewBinding binds that inflated view, and the drag orientation is fixed to
 * upward for every instance.
 */
package com.dy.android.monet.simple.dialog;

import android.content.Context;

import com.dy.android.monet.R;
import com.dy.android.monet.base.BasePositionPopupView;

import com.lxj.xpopup.enums.DragOrientation;

import app.binding.SimpleConstraintBinding;

/**
 *
 * 基本弹窗
 *
 */
public final class SimplePositionDialog extends BasePositionPopupView<SimpleConstraintBinding> {

    public SimplePositionDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_simple;
    }

    @Override
    public SimpleConstraintBinding getViewBinding() {
        return SimpleConstraintBinding.bind(getPopupImplView());
    }

    @Override
    public DragOrientation getDragOrientation() {
        return DragOrientation.DragToUp;
    }

    @Override
    public final void k() {
        super.k();
    }

}
