/*
 * Base for bottom popups that hold a view binding of type T and log events under the subclass's
 * simple name. k() builds the binding through the subclass and attaches a PopupLifecycleObserver,
 * which forwards resume and pause to onResumed and onPaused.
 */
package com.dy.android.monet.base;

import android.content.Context;
import android.util.Log;

import com.lxj.xpopup.core.BottomPopupView;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBottomPopupView<T extends ViewBinding> extends BottomPopupView {
  public T binding;
  public final String tag;

  @Override
  public void k() {
    this.binding = getViewBinding();
    // Raw casts let this generic popup fit the observer's BaseBottomPopupView<ViewBinding>
    // parameter.
    getLifecycle().addObserver(
        new PopupLifecycleObserver((BaseBottomPopupView<ViewBinding>) (BaseBottomPopupView) this));
  }

  @Override
  public int getMaxHeight() {
    return 0;
  }

  public abstract T getViewBinding();

  public BaseBottomPopupView(Context context) {
    super(context);
    this.tag = getClass().getSimpleName();
  }

  public void onResumed() {}

  public void onPaused() {}

  public final T getDialogBinding() {
    return this.binding;
  }

  public final String getTAG() {
    return tag;
  }

  @Override
  public void l() {
    super.l();
    Log.d(this.tag, "onDismiss " + this.tag);
  }

  @Override
  public final void m() {
    super.m();
    Log.d(this.tag, "onShow " + this.tag);
  }

  public final void setDialogBinding(T binding) {
    this.binding = binding;
  }
}
