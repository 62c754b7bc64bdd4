package ui;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View helpers: child lookup by id and click listeners.
 */
public final class ViewUtils {
    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
