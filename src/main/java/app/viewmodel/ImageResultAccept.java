/*
 * Passes each successful text-to-image value to its callback's onSuccess, and does nothing if the
 * callback is null.
 */
package app.viewmodel;

import io.reactivex.rxjava3.functions.Consumer;

import network.ResultCallback;

public final class ImageResultAccept<T> implements Consumer {
   public final ResultCallback callback;

   public ImageResultAccept(ImageResultCallback callback) {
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
