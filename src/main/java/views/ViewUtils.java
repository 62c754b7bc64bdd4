package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

/**
 * View helpers: child lookup by id and click listeners.
 */
public final class ViewUtils {
    public static <T extends View> T findView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Runs the action with the clicked view. */
    public static void setOnClick(View view, Function1<? super View, ?> action) {
        view.setOnClickListener(action::invoke);
    }
}
