/*
 * Rx error consumer that turns a Throwable into a call to callback.onError(code, message). An
 * ApiException supplies its errorCode parsed as an int, and any other error gets -1. Both branches
 * pass the message through String.valueOf, so a null message arrives as the text "null".
 */
package app.pay;

import a8.RequestCallback;

import app.device.MiscUtils;

import network.CommonHeaders;
import network.ResultCallback;

import java.util.LinkedHashMap;

import api.ApiException;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorCallbackAdapter<T> implements Consumer {
    public final ResultCallback callback;

    public ErrorCallbackAdapter(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        // Read only for its side effect of initializing CommonHeaders.
        LinkedHashMap headers = CommonHeaders.HEADERS;
        ResultCallback callback = this.callback;
        try {
            if (error instanceof ApiException) {
                if (callback != null) {
                    String errorCode = ((ApiException) error).errorCode;
                    callback.onError(Integer.parseInt(errorCode), String.valueOf(error.getMessage()));
                }
            } else if (callback != null) {
                callback.onError(-1, String.valueOf(error.getMessage()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                MiscUtils.reportErrorTo(error, callback, -1);
            }
        }
    }
}
