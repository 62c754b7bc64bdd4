/*
 * Adapts an RxJava error consumer to a ResultCallback, so a failed request reaches the same
 * onFailure path as a failure the server reports.
 */
package account;

import api.ApiException;

import io.reactivex.rxjava3.functions.Consumer;

import network.ResultCallback;

/**
 * Hands a request's error to its callback: the server's code for an ApiException, -1 otherwise.
 */
public class ErrorForwarder<T> implements Consumer<Throwable> {
    public final ResultCallback<Object> callback;

    public ErrorForwarder(ResultCallback<Object> callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Throwable th) {
        int code = -1;
        if (th instanceof ApiException) {
            try {
                // A server code that is not a number throws NumberFormatException, which is
                // printed and leaves the code at -1.
                code = Integer.parseInt(((ApiException) th).errorCode);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // String.valueOf turns a null message into the text "null", so the callback never gets a
        // null msg.
        callback.onFailure(code, String.valueOf(th.getMessage()));
    }
}
