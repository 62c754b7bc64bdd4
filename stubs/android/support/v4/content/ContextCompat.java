// Stand-in for the support library's ContextCompat (SmartRefreshLayout 2.1.0 is built on the support library, AndroidX is served here): the call SmartRefreshLayout makes, handed on to AndroidX.
package android.support.v4.content;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
