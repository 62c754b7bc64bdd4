// Stand-in for XPopup's CenterPopupView (not served here): a popup in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    /**
     * Widest the content may be, in px; 0 means no cap.
     */
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public void placeWindow(Window window) {
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(capSpec(widthMeasureSpec, getMaxWidth()), heightMeasureSpec);
    }
}
