/*
 * Base for positioned popups that hold a view binding of type T, built by the subclass in k(), and
 * log create, dismiss and show messages. Unlike its sibling bases it keeps no tag field: getTAG()
 * returns null and every log call passes a null tag.
 */
package com.dy.android.monet.base;

import android.content.Context;
import android.util.Log;

import com.lxj.xpopup.core.PositionPopupView;

import androidx.viewbinding.ViewBinding;

public abstract class BasePositionPopupView<T extends ViewBinding> extends PositionPopupView {
  public T binding;

  public BasePositionPopupView(Context context) {
    super(context);
  }

  public abstract T getViewBinding();

  @Override
  public void k() {
    this.binding = getViewBinding();
    Log.d(null, "onCreate null");
    return;
  }

  public final T getDialogBinding() {
    return this.binding;
  }

  public final String getTAG() {
    return null;
  }

  @Override
  public final void l() {
    super.l();
    Log.d(null, "onDismiss null");
  }

  @Override
  public final void m() {
    super.m();
    Log.d(null, "onShow null");
  }

  public final void setDialogBinding(T binding) {
    this.binding = binding;
  }
}
