/*
 * Lifecycle observer tied to one bottom popup: for each lifecycle event it calls the default
 * handler, then logs the event name under the popup's tag. Only resume and pause go further,
 * calling the popup's onResumed and onPaused hooks after logging, so subclasses overriding those
 * hooks follow the owner's foreground state.
 */
package com.dy.android.monet.base;

import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.viewbinding.ViewBinding;

public final class PopupLifecycleObserver implements DefaultLifecycleObserver {

  /**
   * The popup whose tag names every log line and whose hooks are called; fixed at construction.
   */
  public final BaseBottomPopupView<ViewBinding> popup;

  public PopupLifecycleObserver(BaseBottomPopupView<ViewBinding> popup) {
    this.popup = popup;
  }

  @Override
  public final void onCreate(LifecycleOwner owner) {
    // Each callback runs the default handler first, then logs.
    DefaultLifecycleObserver.super.onCreate(owner);
    BaseBottomPopupView popup = this.popup;
    Log.d(popup.getTAG(), "onCreate " + popup.getTAG());
  }

  @Override
  public final void onDestroy(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onDestroy(owner);
    BaseBottomPopupView popup = this.popup;

    Log.d(popup.getTAG(), "onDestroy " + popup.getTAG());
  }

  @Override
  public final void onPause(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onPause(owner);
    BaseBottomPopupView popup = this.popup;
    Log.d(popup.getTAG(), "onPause " + popup.getTAG());
    popup.onPaused();
  }

  @Override
  public final void onResume(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onResume(owner);
    BaseBottomPopupView popup = this.popup;
    Log.d(popup.getTAG(), "onResume " + popup.getTAG());
    popup.onResumed();
  }

  @Override
  public final void onStart(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onStart(owner);
    BaseBottomPopupView popup = this.popup;
    Log.d(popup.getTAG(), "onStart " + popup.getTAG());
  }

  @Override
  public final void onStop(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onStop(owner);
    BaseBottomPopupView popup = this.popup;

    Log.d(popup.getTAG(), "onStop " + popup.getTAG());
  }
}
