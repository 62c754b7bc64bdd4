/*
 * Centered confirmation popup with an optional title, a content text, and cancel and confirm
 * buttons. The nested factory fills the public fields, attaches a new PopupInfo and then calls
 * o(). Later, k() copies those fields into the views that getViewBinding looks up. It also sets
 * each button to run its callback, if one is set, and then b(). Because k() reads the fields
 * directly, they must hold their values before it runs.
 */
package com.dy.android.monet.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dy.android.monet.R;
import com.dy.android.monet.base.BaseCenterPopupView;
import com.noober.background.view.BLConstraintLayout;

import app.binding.DialogConfirmBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.lxj.xpopup.core.PopupInfo;

import app.device.ResourceUtils;

import views.ViewUtils;

public final class CommonConfirmDialog extends BaseCenterPopupView<DialogConfirmBinding> {
    /**
     * Passed to createDefault, 0 sets no bits, so both callbacks are kept and neither default
     * button word is used.
     */
    public static final int DEFAULT_FLAG = 0;
    // Title, do not display if empty
    public String title;
    // Content
    public String content;
    // Cancel text
    public String cancelText;
    // Confirm text
    public String confirmText;
    // Confirm callback
    public Function0<Unit> confirmCallback;
    // Cancel callback
    public Function0<Unit> cancelCallback;

    @Override
    public DialogConfirmBinding getViewBinding() {
        // Views are looked up one after another, and id always holds the last ID tried, so the
        // exception names the first missing view. For example, if tvContent is absent, the message
        // names R.id.tvContent. layoutBottoms must exist but is not kept in the binding.
        View rootView = getPopupImplView();
        int id = R.id.layoutBottoms;
        LinearLayout layoutBottoms = ViewUtils.findView(id, rootView);
        if (layoutBottoms != null) {
            id = R.id.tvCancel;
            TextView tvCancel = ViewUtils.findView(id, rootView);
            if (tvCancel != null) {
                id = R.id.tvContent;
                TextView tvContent = ViewUtils.findView(id, rootView);
                if (tvContent != null) {
                    id = R.id.tvSubmit;
                    TextView tvSubmit = ViewUtils.findView(id, rootView);
                    if (tvSubmit != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = ViewUtils.findView(id, rootView);
                        if (tvTitle != null) {
                            // The root view must be a BLConstraintLayout, or this cast throws
                            // ClassCastException.
                            return new DialogConfirmBinding((BLConstraintLayout) rootView, tvCancel,
                                    tvContent, tvSubmit, tvTitle);
                        }

                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public CommonConfirmDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_common_confirm;
    }

    @Override
    public final void k() {
        super.k();

        // Without a binding, no text or click handler is set.
        if (getDialogBinding() != null) {
            TextView tvTitle = getDialogBinding().titleView;

            // The title is hidden when it is null or empty. A null title becomes the text "null",
            // but only while its view is gone.
            tvTitle.setVisibility((title == null || title.length() == 0) ? View.GONE :
                    View.VISIBLE);
            //noinspection ConstantConditions
            tvTitle.setText(String.valueOf(title));

            //noinspection ConstantConditions
            {
                String content = this.content;
                // Adding "" turns a null value into the visible text "null"; a null cancel or
                // confirm text below leaves its button empty.
                getDialogBinding().contentView.setText(content + "");
            }

            {
                String text = this.cancelText;
                getDialogBinding().cancelView.setText(text);
            }

            {
                String text = this.confirmText;
                getDialogBinding().confirmView.setText(text);
            }

            // Both handlers work the same way: the callback is optional, and b() runs after it
            // whether or not a callback was set.
            ViewUtils.setOnClick(getDialogBinding().cancelView, (v) -> {
                if (cancelCallback != null) {
                    cancelCallback.invoke();
                }
                b();
                return null;
            });

            ViewUtils.setOnClick(getDialogBinding().confirmView, (v) -> {
                if (confirmCallback != null) {
                    confirmCallback.invoke();
                }
                b();
                return null;
            });
        }
    }

    public static final class ConfirmDialogFactory {

        /**
         * Returns null and creates nothing when context is null. Otherwise each call builds a new
         * dialog with its own PopupInfo.
         */
        public static CommonConfirmDialog create(Context context, String title, String content, String cancelText,
                                                 String confirmText, Function0 cancelCallback, Function0 confirmCallback) {
            if (context != null) {
                CommonConfirmDialog dialog = new CommonConfirmDialog(context);
                dialog.title = title;
                dialog.content = content;
                dialog.cancelText = cancelText;
                dialog.confirmText = confirmText;
                dialog.confirmCallback = confirmCallback;
                dialog.cancelCallback = cancelCallback;
                dialog.a_5 = new PopupInfo();
                dialog.o();
                return dialog;
            }
            return null;
        }

        /**
         * Bits of flag: 8 uses the default cancel word, 0x10 the default confirm word, 0x20 drops
         * cancelCallback, 0x40 drops confirmCallback. For example, flag 0x18 gives both default
         * words and keeps both callbacks. Title is always null, so it stays hidden.
         */
        public static CommonConfirmDialog createDefault(Context context, String content, Function0
                cancelCallback, Function0 confirmCallback, int flag) {
            // Both default words are read from string resources at the moment this is called, not
            // when the dialog is set up.
            return create(context, null, content,
                    (flag & 8) != 0 ? ResourceUtils.getString(R.string.ma_word_cancel, null) : null,
                    (flag & 0x10) != 0 ? ResourceUtils.getString(R.string.ma_word_confirm, null) : null,
                    (flag & 0x20) != 0 ? null : cancelCallback,
                    (flag & 0x40) != 0 ? null : confirmCallback);
        }
    }
}
