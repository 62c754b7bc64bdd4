/*
 * RxJava error consumer for the DeleteAccountCallback it holds. It turns a Throwable into a single
 * onFailure call, using the parsed ApiException code or -1 for any other error. If the code is not
 * a number, it falls back to MiscUtils.reportErrorTo.
 */
package app.settings;

import app.device.MiscUtils;

import api.ApiException;

import network.ResultCallback;

import runtime.IntrinsicsKt;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer {
    public final ResultCallback callback;

    @Override
    public final void accept(Object t) {
        Throwable th = (Throwable) t;
        IntrinsicsKt.checkNotNullParameter(th, "error");
        ResultCallback callback = this.callback;
        try {
            if (th instanceof ApiException) {
                if (callback != null) {
                    // For example, errorCode "404" becomes onFailure(404, message); String.valueOf
                    // makes a null message the text "null".
                    callback.onFailure(Integer.parseInt(((ApiException) th).errorCode), String.valueOf(th.getMessage()));
                }
            } else if (callback != null) {
                callback.onFailure(-1, String.valueOf(th.getMessage()));
            }
        } catch (Exception e) {
            // The error code could not be parsed: fall back to a generic failure
            e.printStackTrace();
            if (callback != null) {
                MiscUtils.reportErrorTo(th, callback, -1);
            }
        }
    }

    public ErrorConsumer(DeleteAccountCallback loginCallback) {
        callback = loginCallback;
    }
}
