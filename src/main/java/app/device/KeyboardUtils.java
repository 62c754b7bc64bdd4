package app.device;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.Window;

public final class KeyboardUtils {

  /**
   * Last decor offset small enough to count as no keyboard, subtracted from later larger offsets.
   * It is static, so all windows share it.
   */
  public static int cachedInvisibleHeight;

  /**
   * Returns 0 when the content view is missing or the gap does not exceed the status and navigation bar heights added
   * together.
   */
  public static int getContentViewInvisibleHeight(Window window) {
    View view = window.findViewById(android.R.id.content);
    if (view == null) return 0;
    Rect r = new Rect();
    view.getWindowVisibleDisplayFrame(r);
    int visibleBottom = r.bottom;
    String tag = "KeyboardUtils";
    Log.d(tag, "getContentViewInvisibleHeight: " + (view.getBottom() - visibleBottom));
    int heightDifference = Math.abs(view.getBottom() - visibleBottom);
    boolean isKeyboardShowing = heightDifference > (com.blankj.utilcode.util.BarUtils.getStatusBarHeight() + com.blankj.utilcode.util.BarUtils.getNavBarHeight());
    return isKeyboardShowing ? heightDifference : 0;
  }


  public static int getDecorViewInvisibleHeight(Window window) {
    View decorView = window.getDecorView();
    Rect outRect = new Rect();
    decorView.getWindowVisibleDisplayFrame(outRect);
    Log.d(
        "KeyboardUtils",
        "getDecorViewInvisibleHeight: " + (decorView.getBottom() - outRect.bottom));
    int delta = Math.abs(decorView.getBottom() - outRect.bottom);
    // differences up to the bar heights are kept as the baseline offset
    if (delta <= com.blankj.utilcode.util.BarUtils.getNavBarHeight() + com.blankj.utilcode.util.BarUtils.getStatusBarHeight()) {
      cachedInvisibleHeight = delta;
      return 0;
    }
    // Example: a cached baseline of 48 and a delta of 900 give 852.
    return delta - cachedInvisibleHeight;
  }

  public interface KeyboardListener {
  }
}
