/*
 * Handles a payment result of response code, debug message and purchase list, with three outcomes.
 * Code 0 hands the list to GooglePayManager.handlePurchases with the static payOrderId and the
 * source tag "pay". Code 1 shows the payment-canceled toast and logs a cancel event. Every other
 * code, for example 7, only logs a failure event.
 */
package app.pay;

import kotlin.Unit;

import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.R;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class PayResultHandler extends Lambda implements Function3 {
    public static final PayResultHandler instance = new PayResultHandler();

    public PayResultHandler() {
        super(3);
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        int responseCode = ((Number) o1).intValue();
        String debugMessage = (String) o2;
        List list = (List) o3;
        String failedEvent = "支付回调：支付失败";
        if (responseCode != 0) {
            if (responseCode != 1) {
                GooglePayManager.logEvent$default(GooglePayManager.INSTANCE, failedEvent, String.valueOf(responseCode), debugMessage, false, 18);
            } else {
                ToastUtils.showShort(R.string.ma_payment_canceled);
                GooglePayManager.logEvent$default(GooglePayManager.INSTANCE, "支付回调：取消支付", String.valueOf(responseCode), debugMessage, false, 2);
            }
        } else {
            GooglePayManager.handlePurchases(GooglePayManager.payOrderId, list, "pay");
        }
        return Unit.INSTANCE;
    }
}
