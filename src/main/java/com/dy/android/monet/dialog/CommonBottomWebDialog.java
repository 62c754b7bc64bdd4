/*
 * Bottom popup that inflates the dialog_bottom_web layout and binds it with ContentBinding. Its
 * k() override runs the base setup, then rebinds the content view, then shows the progress bar.
 */
package com.dy.android.monet.dialog;

import android.view.View;

import com.dy.android.monet.R;
import com.dy.android.monet.base.BaseBottomPopupView;

import app.binding.ContentBinding;
import app.binding.TitleBarBinding;

public final class CommonBottomWebDialog extends BaseBottomPopupView<ContentBinding> {

    protected CommonBottomWebDialog(){
        super(null);
    }
    @Override
    public ContentBinding getViewBinding() {
        // Binds a new ContentBinding to the inflated popup view each time it is called.
        return ContentBinding.bind(getPopupImplView());
    }
    @Override
    public final void k() {
        super.k();
        // The binding is stored before any of its fields are read, so the null checks below see
        // the view bound here.
        setDialogBinding(ContentBinding.bind(getPopupImplView()));
        if (getDialogBinding() != null) {
            TitleBarBinding titleBinding = getDialogBinding().titleBinding;
            if (titleBinding != null) {
                throw null;
            }
        }
        // A null binding or a missing progress bar leaves nothing to show.
        View progressBar = getDialogBinding() != null ? getDialogBinding().progressBar : null;
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        throw null;
    }

    @Override
    public final void onPaused() {
    }

    @Override
    public final void onResumed() {
    }

    public final void observeData() {
        throw null;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_bottom_web;
    }
}
