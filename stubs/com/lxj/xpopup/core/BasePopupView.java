// Stand-in for XPopup's BasePopupView (not served here): shows the popup's content in a Dialog window; k/l/m/o/b/a_5 are the member names the app's code uses.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A popup is a view holding the layout of getImplLayoutId(). o() inflates it on first use, calls
 * k() (onCreate) and shows it in a Dialog; b() dismisses it, after which l() (onDismiss) runs.
 * The popup's lifecycle follows: created, resumed while shown, stopped (or destroyed) on dismiss.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    // Options of the next show; null means the defaults
    public PopupInfo a_5;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public View implView;
    public Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    public int getImplLayoutId() {
        return 0;
    }

    public View getPopupImplView() {
        return implView;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * onCreate: the content view exists from here on.
     */
    public void k() {
    }

    /**
     * onDismiss.
     */
    public void l() {
    }

    /**
     * onShow.
     */
    public void m() {
    }

    /**
     * Gravity and size of the dialog window; each popup kind places its own.
     */
    public abstract void placeWindow(Window window);

    /**
     * show(): a destroyed popup is not shown again.
     */
    public BasePopupView o() {
        if ((dialog != null && dialog.isShowing())
                || lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            return this;
        }
        PopupInfo info = a_5 != null ? a_5 : new PopupInfo();
        if (implView == null) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(implView);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            k();
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        Dialog shown = new Dialog(getContext());
        shown.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shown.setContentView(this);
        shown.setCancelable(info.a);
        shown.setCanceledOnTouchOutside(info.b);
        shown.setOnDismissListener(d -> onDismissed(shown, info));
        Window window = shown.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        placeWindow(window);
        dialog = shown;
        shown.show();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        m();
        return this;
    }

    /**
     * dismiss().
     */
    public void b() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    private void onDismissed(Dialog dismissed, PopupInfo info) {
        if (dialog != dismissed) {
            return;
        }
        dialog = null;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        l();
        if (info.l) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    /**
     * Caps the measured size at a maximum; 0 means no cap.
     */
    public static int capSpec(int spec, int max) {
        if (max > 0 && MeasureSpec.getSize(spec) > max) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(spec));
        }
        return spec;
    }
}
