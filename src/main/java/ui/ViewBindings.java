package ui;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * View helpers: child lookup by id, click listeners, colours; init keeps the application context
 * (the animation cache's context).
 */
public final class ViewBindings {
    public static Context appContext;

    public static void init(Context context) {
        appContext = context;
    }

    public static <T extends View> T findView(int id, View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(appContext, colorRes);
    }
}
