/*
 * Holds the style step's views, passed in already found; the binding does no lookup or wiring of
 * its own, and getRoot returns the ConstraintLayout that frames the step.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the avatar wizard's style step: the style grid and its count label.
 */
public final class AvatarStyleBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    /**
     * Count label beside the grid; its text is left to callers.
     */
    public final TextView tvSelectCount;

    public AvatarStyleBinding(ConstraintLayout rootView, RecyclerView recyclerView, TextView tvSelectCount) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvSelectCount = tvSelectCount;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
