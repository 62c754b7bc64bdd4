// Stand-in for SVGAPlayer's parser context holder (not served here): keeps the application context.
package sound;

import android.content.Context;

public final class ContextHolder {
    public static final ContextHolder INSTANCE = new ContextHolder();
    public Context appContext;
}
