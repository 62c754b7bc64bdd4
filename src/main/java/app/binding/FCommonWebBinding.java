/*
 * Holds the views of the common web screen: the title bar parts and the content frame are passed
 * in already found.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of f_common_web: a title bar over the web content.
 */
public final class FCommonWebBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Frame for the web content. The binding holds no web view, so anything that shows here is
     * added by the screen.
     */
    public final FrameLayout flContent;
    public final FrameLayout flTitle;
    /**
     * Left part of the title bar; any click handling on it is set by the screen, not here.
     */
    public final LinearLayout llLeft;
    public final TextView tvTitle;

    public FCommonWebBinding(LinearLayout root, FrameLayout flContent, FrameLayout flTitle, LinearLayout llLeft,
            TextView tvTitle) {
        this.root = root;
        this.flContent = flContent;
        this.flTitle = flTitle;
        this.llLeft = llLeft;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
