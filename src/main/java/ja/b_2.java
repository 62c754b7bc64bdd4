package ja;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View helpers: child lookup by id (m) and click listeners (x).
 */
public final class b_2 {
    public static <T extends View> T m(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void x(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
