package subscribe;

import app.pay.GooglePayManager;

import com.dy.android.monet.googlepay.OrderSubBean;

import network.ResultCallback;

/**
 * The app server's subscription order: its id is kept for the verification and Play's purchase
 * sheet opens for its product.
 */
public final class SubsOrderCallback implements ResultCallback<Object> {

    @Override
    public void onSuccess(Object result) {
        OrderSubBean order = (OrderSubBean) result;
        GooglePayManager.payOrderId = order.getPay_items_order_id();
        GooglePayManager.launchPay(order.getProduct_id());
    }

    @Override
    public void onError(int errorCode, String msg) {
        GooglePayManager.INSTANCE.logEvent("createSubOrder", String.valueOf(errorCode), msg, true);
    }
}
