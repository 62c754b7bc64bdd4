// Stand-in for XPopup's PositionPopupView (not served here): a popup at the top of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.lxj.xpopup.enums.DragOrientation;

public abstract class PositionPopupView extends BasePopupView {

    public PositionPopupView(Context context) {
        super(context);
    }

    /**
     * Direction the popup is dragged away in; the stand-in dismisses by back press or outside touch
     * only.
     */
    public DragOrientation getDragOrientation() {
        return DragOrientation.DragToLeft;
    }

    @Override
    public void placeWindow(Window window) {
        window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
