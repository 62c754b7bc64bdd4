// Stand-in for blankj's SizeUtils under a made-up name: dp to px handed on (dpToPx and dp2px are one call).
package app.device;

import com.blankj.utilcode.util.SizeUtils;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
