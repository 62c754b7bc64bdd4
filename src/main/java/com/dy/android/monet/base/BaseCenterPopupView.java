/*
 * Base for centered popups that hold a view binding of type T, built by the subclass in k(), and
 * log create, dismiss and show messages under the subclass's simple name; unlike the bottom
 * variant it registers no lifecycle observer.
 */
package com.dy.android.monet.base;

import android.content.Context;
import android.util.Log;

import com.lxj.xpopup.core.CenterPopupView;

import androidx.viewbinding.ViewBinding;

public abstract class BaseCenterPopupView<T extends ViewBinding> extends CenterPopupView {
  public T binding;
  public final String tag;

  public abstract T getViewBinding();

  public BaseCenterPopupView(Context context) {
    super(context);
    // Taken from the runtime class, so each subclass logs under its own name.
    this.tag = getClass().getSimpleName();
  }

  @Override
  public int getMaxWidth() {
    return 0;
  }

  public final T getDialogBinding() {
    return this.binding;
  }

  public final String getTAG() {
    return tag;
  }

  @Override
  public void k() {
    this.binding = getViewBinding();
    Log.d(this.tag, "onCreate " + this.tag);
    return;
  }

  @Override
  public final void l() {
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
