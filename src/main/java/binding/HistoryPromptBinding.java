/*
 * Holds the three views of the history prompt dialog, so the dialog reaches them by field instead
 * of by id lookups.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;

/**
 * Binding of dialog_history_prompt; HistoryPromptDialog finds the views and passes them in.
 */
public final class HistoryPromptBinding implements ViewBinding {
    /**
     * The fields are final, tying each binding to one set of views.
     */
    public final BLConstraintLayout rootView;
    public final ImageView ivClose;
    public final RecyclerView rvHistory;

    public HistoryPromptBinding(BLConstraintLayout rootView, ImageView ivClose, RecyclerView rvHistory) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvHistory = rvHistory;
    }

    /**
     * Returns the outer constraint layout, the view to show or attach as a whole.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
