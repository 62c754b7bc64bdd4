package app.imageupload;

import kotlin.jvm.internal.Intrinsics;
import callback.UploadBatchCallback;

import app.device.MiscUtils;

import java.util.LinkedHashMap;

import api.ApiException;


import network.CommonHeaders;
import network.ResultCallback;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer {
    public final ResultCallback $callback;

    public ErrorConsumer(UploadBatchCallback callback) {
        this.$callback = callback;
    }

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        Intrinsics.checkNotNullParameter(error, "error");
        LinkedHashMap commonHeader = CommonHeaders.headers;
        ResultCallback callback = this.$callback;
        try {
            // For ApiException errors the code string is parsed as an int. A non-numeric code throws
            // NumberFormatException, which is caught below and reported through
            // MiscUtils.reportErrorTo with -1. Any other error reports -1 with its message, which
            // is "null" when the message is missing.
            if (error instanceof ApiException) {
                if (callback != null) {
                    String errorCode = ((ApiException) error).errorCode;
                    Intrinsics.checkNotNullExpressionValue(errorCode, "error.errorCode");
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
