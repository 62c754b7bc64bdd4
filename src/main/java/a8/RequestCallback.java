package a8;

import kotlin.jvm.functions.Function3;

import network.ResultCallback;

/**
 * The app server's answer to an in-app purchase's verification, handed on as (code, message,
 * purchase token): code 0 when verified.
 */
public class RequestCallback implements ResultCallback<Object> {
    public final Function3<Object, Object, Object, ?> action;
    public final String purchaseToken;

    public RequestCallback(Function3 action, String purchaseToken) {
        this.action = action;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public void onSuccess(Object result) {
        action.invoke(0, String.valueOf(result), purchaseToken);
    }

    @Override
    public void onError(int errorCode, String msg) {
        action.invoke(errorCode, msg, purchaseToken);
    }
}
