// Stand-in for blankj's StringUtils under a made-up name: getString and format handed on.
package app.device;

import com.blankj.utilcode.util.StringUtils;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String getString(int id, Object... formatArgs) {
        return StringUtils.getString(id, formatArgs);
    }

    public static String format(String text, Object... args) {
        return StringUtils.format(text, args);
    }
}
