// Stand-in for Google Play Billing's BillingClientImpl (the Play billing service can't be reached
// here): it connects and lists the products asked for, but no purchase ever goes through, unless a
// test sets paidForTests.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps all state in memory and answers by posting to a main-thread Handler: startConnection marks
 * the client connected at once, product queries echo the ids asked for, and paid test purchases
 * stay in owned, keyed by token, until consumeAsync removes them.
 */
public class BillingClientImpl extends BillingClient {
    /** Only tests (src/test) may set this: purchases then succeed with local tokens. */
    public static volatile boolean paidForTests;

    private static final AtomicInteger orders = new AtomicInteger();

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int b;
    /** Application context. */
    public final Context f_3;

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Purchase> owned = new LinkedHashMap<>();

    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        this.f_3 = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    @Override
    public boolean isReady() {
        return b == 2;
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        if (b == 3) {
            main.post(() -> stateListener.onBillingSetupFinished(
                    new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "Client was already closed and can't be reused.")));
            return;
        }
        // No Play service is bound, unlike the library client: the state jumps straight to
        // connected, and onBillingServiceDisconnected is never called.
        b = 2;
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    @Override
    public void endConnection() {
        b = 3;
    }

    private BillingResult notReady() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");
    }

    /** Answers each product asked for, a subscription with its one offer. */
    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!isReady()) {
            BillingResult result = notReady();
            main.post(() -> responseListener.onProductDetailsResponse(result, new ArrayList<>()));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        try {
            for (QueryProductDetailsParams.Product product : params.products) {
                // The details hold only the id and, for a subscription, one offer token, while
                // Play's answers also carry title, price and other fields.
                JSONObject json = new JSONObject().put("productId", product.productId);
                if (ProductType.SUBS.equals(product.productType)) {
                    json.put("subscriptionOfferDetails", new JSONArray().put(new JSONObject()
                            .put("offerIdToken", "offer-" + product.productId)));
                }
                details.add(new ProductDetails(json.toString()));
            }
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        main.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details));
    }

    /**
     * Unpaid, the flow ends as if the user backed out: USER_CANCELED reaches the purchases listener.
     * Paid (tests only), the purchase goes through and is owned until consumed.
     */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return notReady();
        }
        if (!paidForTests) {
            main.post(() -> listener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.USER_CANCELED, "Google Play purchases are not available here."), null));
            return new BillingResult(BillingResponseCode.OK, "");
        }
        List<Purchase> purchases = new ArrayList<>();
        try {
            int n = orders.incrementAndGet();
            JSONArray products = new JSONArray();
            for (BillingFlowParams.ProductDetailsParams p : params.productDetailsParams) {
                products.put(p.productDetails.getProductId());
            }
            JSONObject json = new JSONObject().put("orderId", "GPA.local-" + n).put("packageName", f_3.getPackageName())
                    .put("productIds", products).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                    .put("purchaseToken", "local-token-" + n).put("acknowledged", false).put("quantity", 1);
            if (params.obfuscatedProfileId != null) {
                json.put("obfuscatedProfileId", params.obfuscatedProfileId);
            }
            Purchase purchase = new Purchase(json.toString(), "local-signature");
            synchronized (owned) {
                owned.put(purchase.getPurchaseToken(), purchase);
            }
            purchases.add(purchase);
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), purchases));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        BillingResult result;
        if (!isReady()) {
            result = notReady();
        } else {
            synchronized (owned) {
                result = owned.remove(params.purchaseToken) != null
                        ? new BillingResult(BillingResponseCode.OK, "")
                        : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
            }
        }
        BillingResult answer = result;
        main.post(() -> responseListener.onConsumeResponse(answer, params.purchaseToken));
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        BillingResult result;
        if (!isReady()) {
            result = notReady();
        } else {
            synchronized (owned) {
                // Only ownership is checked; unlike Play, nothing is marked acknowledged, so the
                // stored purchase keeps acknowledged false.
                result = owned.containsKey(params.purchaseToken)
                        ? new BillingResult(BillingResponseCode.OK, "")
                        : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
            }
        }
        BillingResult answer = result;
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(answer));
    }
}
