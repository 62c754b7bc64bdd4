/*
 * Turns an Rx error from the guest initialization request into a call to GuestCallback.onError. An
 * ApiException passes its numeric error code, any other throwable passes -1, and the message is
 * the throwable's message, or "null" when it has none.
 */
package app.viewmodel;

import api.ApiException;

import app.device.MiscUtils;

import network.CommonHeaders;
import network.ResultCallback;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.LinkedHashMap;

/**
 * DES: 游客初始化请求的错误回调
 */
public final class GuestErrorConsumer<T> implements Consumer<Throwable> {
    public final ResultCallback callback;

    public GuestErrorConsumer(GuestCallback callback){
        this.callback = callback;
    }

    @Override
    public final void accept(Throwable error) {
        LinkedHashMap maps = CommonHeaders.params;
        ResultCallback<T> callback = this.callback;
        if(callback==null){
            return;
        }
        try{
            if(error instanceof ApiException){
                String code = ((ApiException) error).errorCode;
                // A non-numeric or null errorCode makes parseInt throw NumberFormatException,
                // which lands in the catch below instead of reaching the callback.
                int errorCode = Integer.parseInt(code);
                String msg = String.valueOf(error.getMessage());
                callback.onError(errorCode, msg);
                return;
            }
            callback.onError(-1, String.valueOf(error.getMessage()));
        }catch(Exception e){
            e.printStackTrace();
            ResultCallback rr = callback;
            // Reached when parsing or the callback itself throws; the original error, the callback
            // and -1 go to MiscUtils.reportErrorTo.
            MiscUtils.reportErrorTo(error, rr, -1);
        }
    }
}
