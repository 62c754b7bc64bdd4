/*
 * Rx error handler for profile info requests that turns a failure into onError on a
 * ProfileInfoCallback. An ApiException passes its error code parsed as an int, any other throwable
 * passes -1, and a null message arrives as "null".
 */
package profile;

import api.ApiException;

import network.ResultCallback;

import io.reactivex.rxjava3.functions.Consumer;

import app.device.MiscUtils;

/**
 * 将请求异常转换为错误码，回调给 ResultCallback
 */
public final class ErrorConsumer<T> implements Consumer {

    public final ResultCallback callback;

    public ErrorConsumer(ProfileInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object result) {
        Throwable throwable = (Throwable) result;
        try {
            if (throwable instanceof ApiException) {
                if (callback != null) {
                    String errorCode = ((ApiException) throwable).errorCode;
                    // A non-numeric code makes parseInt throw; that exception, or one thrown
                    // inside onError, ends in the catch, which passes the throwable to MiscUtils
                    // with -1.
                    callback.onError(Integer.parseInt(errorCode), String.valueOf(throwable.getMessage()));
                }
            } else if (callback != null) {
                callback.onError(-1, String.valueOf(throwable.getMessage()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                MiscUtils.reportErrorTo(throwable, callback, -1);
            }
        }
    }
}
