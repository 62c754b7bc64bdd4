/*
 * Holds the views of the avatar wizard's review step, passed in already found; the binding sets no
 * listener or state, and getRoot returns the scroll view that wraps both lists.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the avatar wizard's review step: the picked photos, the picked styles and their count.
 */
public final class AvatarGridLayoutBinding implements ViewBinding {
    /**
     * Scrolling root that getRoot returns; both lists and the label sit inside it.
     */
    public final NestedScrollView rootView;
    public final RecyclerView recyclerView;
    public final RecyclerView rvSelectStyle;
    /**
     * Label that goes with rvSelectStyle; the binding never sets its text.
     */
    public final TextView tvSelectStyle;

    public AvatarGridLayoutBinding(NestedScrollView rootView, RecyclerView recyclerView, RecyclerView rvSelectStyle,
            TextView tvSelectStyle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rvSelectStyle = rvSelectStyle;
        this.tvSelectStyle = tvSelectStyle;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
