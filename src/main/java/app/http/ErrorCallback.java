/*
 * RxJava error consumer that turns a Throwable into an HttpCallback.onError call. An ApiException
 * passes on its own numeric code and any other error passes -1, both with the message text. If
 * that mapping or the callback throws, the failure is printed and handed to
 * MiscUtils.reportErrorTo.
 */
package app.http;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import api.ApiException;

import app.device.MiscUtils;

import network.CommonHeaders;
import http.HttpCallback;

import java.util.LinkedHashMap;


public final class ErrorCallback<T> implements Consumer {
    public final HttpCallback callback;

    @Override
    public final void accept(Object error) {
        Throwable e = (Throwable) error;
        Intrinsics.checkNotNullParameter(e, "error");
        LinkedHashMap headers = CommonHeaders.headers;
        HttpCallback callback = this.callback;
        try {
            if (e instanceof ApiException) {
                if (callback != null) {
                    // errorCode is a string; e.g. "401" reaches onError as 401, while a
                    // non-numeric code makes parseInt throw and lands in the catch block.
                    String errcode = ((ApiException) e).errorCode;
                    Intrinsics.checkNotNullExpressionValue(errcode, "error.errorCode");
                    // String.valueOf turns a null message into the text "null" rather than passing
                    // null on.
                    callback.onError(Integer.parseInt(errcode), String.valueOf(e.getMessage()));
                    return;
                }
                // With no callback, an ApiException is dropped.
                return;
            }
            if (callback != null) {
                callback.onError(-1, String.valueOf(e.getMessage()));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            if (callback != null) {
                MiscUtils.reportErrorTo(e, callback, -1);
            }
        }
    }

    public ErrorCallback(ResultCallback callback) {
        this.callback = callback;
    }
}
