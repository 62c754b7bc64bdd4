package com.dy.android.monet.simple.dialog;

import com.dy.android.monet.R;
import com.dy.android.monet.base.BasePositionPopupView;

import oc.a_2;

import app.binding.SimpleConstraintBinding;

/**
 *
 * 基本弹窗
 *
 */
public final class SimplePositionDialog extends BasePositionPopupView<SimpleConstraintBinding> {
    @Override
    public int getImplLayoutId() {
        // getViewBinding() binds to the view inflated from this layout, so SimpleConstraintBinding
        // and layout_simple must be changed together.
        return R.layout.layout_simple;
    }

    @Override
    public SimpleConstraintBinding getViewBinding() {
        return SimpleConstraintBinding.bind(getPopupImplView());
    }

    @Override
    public a_2 getDragOrientation() {
        return a_2.DragToUp;
    }

    @Override
    public final void k() {
        super.k();
        SimpleConstraintBinding vb = getDialogBinding();
    }

}
