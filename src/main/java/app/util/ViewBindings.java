/*
 * Attaches click listeners to views.
 */
package app.util;

import android.view.View;

/**
 * View helpers: click listeners.
 */
public final class ViewBindings {
    /**
     * Replaces any listener the view already had; view must not be null.
     */
    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
