/*
 * Resolves colour resources through ColorUtils.
 */
package app.ui;

import com.blankj.utilcode.util.ColorUtils;

/**
 * View helpers: colours.
 */
public final class ViewBindings {
    /**
     * Takes a colour resource id and returns the colour int.
     */
    public static int getColor(int colorRes) {
        return ColorUtils.getColor(colorRes);
    }
}
