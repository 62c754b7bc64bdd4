// Stand-in for CameraX's ContextUtil (CameraX is not served here): the application context.
package contexts;

import android.content.Context;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static Context getApplicationContext(Context context) {
        return context.getApplicationContext();
    }
}
