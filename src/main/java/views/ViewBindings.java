/*
 * Static helpers for finding a child view by id and wiring click listeners; lookup forwards to
 * AndroidX ViewBindings with the id first.
 */
package views;

import android.view.View;

/**
 * View helpers: child lookup by id and click listeners.
 */
public final class ViewBindings {
    public static <T extends View> T findChildViewById(int id, View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /**
     * Installs the listener unchanged, just as setOnClick does.
     */
    public static void setOnSingleClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
