/*
 * RxJava error handler for the AI result request that turns the Throwable into one onFailure call,
 * using the ApiException's errorCode as an int or -1 for any other error.
 */
package imagegen;

import api.ApiException;

import app.device.MiscUtils;

import java.util.LinkedHashMap;

import network.CommonHeaders;
import network.ResultCallback;

import io.reactivex.rxjava3.functions.Consumer;

public final class AIResultErrorConsumer<T> implements Consumer {
    public final ResultCallback callback;

    public AIResultErrorConsumer(AIResultCallback aiResultCallback) {
        this.callback = aiResultCallback;
    }

    @Override
    public final void accept(Object o) {
        Throwable error = (Throwable) o;
        LinkedHashMap headers = CommonHeaders.headers;
        ResultCallback resultCallback = this.callback;
        try {
            if (error instanceof ApiException) {
                if (resultCallback != null) {
                    String errorCode = ((ApiException) error).errorCode;
                    // Integer.parseInt throws for a null or non-numeric code; that exception lands
                    // in the catch below instead of escaping to RxJava.
                    resultCallback.onFailure(Integer.parseInt(errorCode), String.valueOf(error.getMessage()));
                }
            } else if (resultCallback != null) {
                resultCallback.onFailure(-1, String.valueOf(error.getMessage()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (resultCallback != null) {
                // The original error, not the parse failure e, is passed on together with -1.
                MiscUtils.reportErrorTo(error, resultCallback, -1);
            }
        }
    }
}
