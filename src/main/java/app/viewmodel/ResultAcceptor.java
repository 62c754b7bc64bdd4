/*
 * Forwards each successful value to the list callback's onSuccess and skips the call when no
 * callback was given.
 */
package app.viewmodel;

import io.reactivex.rxjava3.functions.Consumer;

import network.ResultCallback;

public final class ResultAcceptor<T> implements Consumer {
   public final ResultCallback callback;

   public ResultAcceptor(ListResultCallback callback) {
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
