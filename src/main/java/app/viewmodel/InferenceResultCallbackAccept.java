/*
 * Hands each successful inference result list to the callback's onSuccess, skipping the call when
 * the callback is null.
 */
package app.viewmodel;

import io.reactivex.rxjava3.functions.Consumer;

import network.ResultCallback;

public final class InferenceResultCallbackAccept<T> implements Consumer {
   public final ResultCallback callback;

   public InferenceResultCallbackAccept(InferenceResultCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void accept(Object value) {
      ResultCallback target = this.callback;
      if (target != null) {
         target.onSuccess(value);
      }
   }
}
