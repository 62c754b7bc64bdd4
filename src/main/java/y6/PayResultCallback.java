package y6;

import a8.RequestCallback;

import kotlin.jvm.functions.Function3;

/**
 * The app server's answer to a subscription's verification, handed on as (code, message,
 * purchase token): code 0 when verified.
 */
public final class PayResultCallback extends RequestCallback {
    public PayResultCallback(Function3 action, String purchaseToken) {
        super(action, purchaseToken);
    }
}
