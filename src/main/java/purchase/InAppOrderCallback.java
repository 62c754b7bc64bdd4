package purchase;

import app.pay.GooglePayManager;

import com.dy.android.monet.googlepay.OrderPayBean;

import network.ResultCallback;

/**
 * The app server's in-app order: its id is kept for the verification and Play's purchase sheet
 * opens for its product.
 */
public final class InAppOrderCallback implements ResultCallback<Object> {

    @Override
    public void onSuccess(Object result) {
        OrderPayBean order = (OrderPayBean) result;
        GooglePayManager.payOrderId = order.getOrder_id();
        GooglePayManager.launchPay(order.getProduct_id());
    }

    @Override
    public void onError(int errorCode, String msg) {
        GooglePayManager.INSTANCE.logEvent("createOrder", String.valueOf(errorCode), msg, true);
    }
}
