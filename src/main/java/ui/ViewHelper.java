package ui;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View helpers: child lookup by id and click listeners.
 */
public final class ViewHelper {
    public static <T extends View> T requireView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
