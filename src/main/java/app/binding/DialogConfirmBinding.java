/*
 * Holds the confirm dialog's views under names that differ from the layout ids: the constructor
 * maps tvCancel, tvContent, tvSubmit and tvTitle to cancelView, contentView, confirmView and
 * titleView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;

/**
 * Binding of dialog_common_confirm: title, content and the two buttons.
 */
public final class DialogConfirmBinding implements ViewBinding {
    public final BLConstraintLayout rootView;
    public final TextView cancelView;
    public final TextView contentView;
    public final TextView confirmView;
    public final TextView titleView;

    /**
     * All four are TextViews, so passing them in a different order still compiles but wires the
     * wrong view.
     */
    public DialogConfirmBinding(BLConstraintLayout rootView, TextView tvCancel, TextView tvContent, TextView tvSubmit, TextView tvTitle) {
        this.rootView = rootView;
        this.cancelView = tvCancel;
        this.contentView = tvContent;
        this.confirmView = tvSubmit;
        this.titleView = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
