/*
 * Three-argument callback (response code, debug message, token) for one purchase's consume
 * request: code 0 passes the captured purchase and product id to GooglePayManager.consumePurchase.
 * Any other code is logged as an event whose label ends with the product id.
 */
package app.pay;

import kotlin.Unit;

import com.libgoogle.billing.CopyPurchase;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class ConsumePurchaseAction extends Lambda implements Function3 {
    public final CopyPurchase purchase;
    public final String productId;

    public ConsumePurchaseAction(CopyPurchase purchase, String productId) {
        super(3);
        this.purchase = purchase;
        this.productId = productId;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        // The token is only used in the failure log, where it is joined to the debug message with
        // a space.
        int responseCode = ((Number) o).intValue();
        String debugMessage = (String) o2;
        String token = (String) o3;
        String productId = this.productId;
        if (responseCode == 0) {
            GooglePayManager.consumePurchase(this.purchase, productId);
        } else {
            GooglePayManager.logEvent$default(GooglePayManager.INSTANCE, "consumePurchase " + productId, String.valueOf(responseCode), debugMessage + " " + token, false, 2);
        }
        return Unit.INSTANCE;
    }
}
