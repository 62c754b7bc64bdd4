/*
 * Thin static wrappers, each forwarding to one library call. findChildViewById takes the id before
 * the root view, the reverse of the androidx method it calls.
 */
package ext;

import android.view.View;

import com.blankj.utilcode.util.ColorUtils;

/**
 * View helpers: child lookup by id, click listeners and colours.
 */
public final class ViewBindings {
    public static <T extends View> T findChildViewById(int id, View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static int getColor(int colorRes) {
        return ColorUtils.getColor(colorRes);
    }
}
