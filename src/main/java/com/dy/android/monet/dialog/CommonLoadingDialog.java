/*
 * Centered loading popup that shows a single text taken from a string resource. The factory sets
 * the resource id and a PopupInfo built from outsideTouchable, then calls o(). k() then resolves
 * messageRes and writes the text into the one TextView that getViewBinding finds.
 */
package com.dy.android.monet.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dy.android.monet.R;
import com.dy.android.monet.base.BaseCenterPopupView;
import com.noober.background.view.BLLinearLayout;

import app.binding.LinearTextBinding;

import com.lxj.xpopup.core.PopupInfo;

import app.device.ResourceUtils;

import views.ViewUtils;

public final class CommonLoadingDialog extends BaseCenterPopupView<LinearTextBinding> {
    // Message id
    public int messageRes = R.string.ma_loading;

    public CommonLoadingDialog(Context context) {
        super(context);
    }

    @Override public LinearTextBinding getViewBinding() {
        View rootView = getPopupImplView();
        int id = R.id.tvContent;
        // Only tvContent is required, and a missing one is named in the exception. The root view
        // must be a BLLinearLayout for the cast to succeed.
        TextView tvContent = ViewUtils.findView(id, rootView);
        if (tvContent != null) {
            return new LinearTextBinding((BLLinearLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_common_loading;
    }

    @Override
    public final void k() {
        super.k();
        if (getDialogBinding() != null) {
            // The text is resolved only here, so changing messageRes after k() has run leaves the
            // shown text unchanged unless k() runs again.
            String content;
            //noinspection ConstantConditions
            content = ResourceUtils.getString(this.messageRes, null);
            getDialogBinding().textView.setText(content);
        }
    }

    public static final class LoadingDialogFactory {

        public static CommonLoadingDialog create(Context context, int messageRes, boolean outsideTouchable) {
            if (context != null) {
                CommonLoadingDialog dialog = new CommonLoadingDialog(context);
                dialog.messageRes = messageRes;
                PopupInfo options = new PopupInfo();
                // The same outsideTouchable value goes into both a and b, and l is set to true for
                // every dialog made here.
                options.b = outsideTouchable;
                options.a = outsideTouchable;
                options.l = true;
                dialog.a_5 = options;
                dialog.o();
                return dialog;
            }
            return null;
        }
    }
}
