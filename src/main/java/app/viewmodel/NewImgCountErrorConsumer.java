/*
 * Maps an Rx error into NewImgCountCallback.onError. An ApiException supplies its numeric error
 * code and anything else uses -1; the throwable's message is passed as text, or "null" when it has
 * none.
 */
package app.viewmodel;

import api.ApiException;

import app.device.MiscUtils;

import network.CommonHeaders;
import network.ResultCallback;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.LinkedHashMap;

public final class NewImgCountErrorConsumer<T> implements Consumer<Throwable> {
    public final ResultCallback callback;

    public NewImgCountErrorConsumer(NewImgCountCallback callback){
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
                // parseInt throws NumberFormatException on a non-numeric or null code. The catch
                // below then passes the original error, the callback and -1 to
                // MiscUtils.reportErrorTo.
                int errorCode = Integer.parseInt(code);
                String msg = String.valueOf(error.getMessage());
                callback.onError(errorCode, msg);
                return;
            }else {
                callback.onError(-1, String.valueOf(error.getMessage()));
            }
        }catch(Exception e){
            e.printStackTrace();
            ResultCallback<T> rfc = callback;
            MiscUtils.reportErrorTo(error, rfc, -1);
        }
    }
}
