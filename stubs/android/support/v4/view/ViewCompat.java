// Stand-in for the support library's ViewCompat (SmartRefreshLayout 2.1.0 is built on the support library, AndroidX is served here): the call SmartRefreshLayout makes, handed on to AndroidX.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
