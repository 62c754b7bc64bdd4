package app.pay;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import a8.RequestCallback;

import app.media.DelayedTaskQueue;

import billing.BillingManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.global.EventPayResult;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.libgoogle.billing.CopyPurchase;
import com.rxjava.rxlife.RxLifeKt;

import http.HttpClient;
import http.HttpRequest;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import y6.PayResultCallback;

/**
 * The Google Play purchase flow: keeps the billing connection (with a few retries), launches the
 * purchase of an order created on the app's server, has each bought purchase verified by that
 * server, then consumes (in-app) or acknowledges (subscription) it on Play and posts
 * EventPayResult(1). A step that does not go through posts EventPayResult(-1).
 */
public final class GooglePayManager {
    private static final String TAG = "GooglePayManager";

    public static final GooglePayManager INSTANCE = new GooglePayManager();
    /** The activity purchases are launched from; set by the home screen. */
    public static FragmentActivity activity;
    /** "inapp" or "subs", from the plan being bought. */
    public static String productType = "inapp";
    /** Reconnections left. */
    public static int retryCount = 3;
    public static final DelayedTaskQueue taskQueue = new DelayedTaskQueue();
    /** Work waiting for the billing connection. */
    public static final List<Runnable> pendingJobs = Collections.synchronizedList(new ArrayList<>());
    /** Cleared when the main screen goes. */
    public static Function1<Integer, Unit> payCallback;
    /** The app server's order of the purchase in progress. */
    public static String payOrderId;

    private GooglePayManager() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Before a purchase screen shows: the connection is made again if it was lost.
         */
        public static void prepare() {
            BillingClientImpl client = BillingManager.client;
            if (client != null && !client.isReady()) {
                retryCount = 3;
                INSTANCE.reconnect();
            }
        }
    }

    public void startConnection() {
        BillingClientImpl client = BillingManager.client;
        if (client == null) {
            return;
        }
        if (client.isReady()) {
            runPendingJobs();
            return;
        }
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.a == 0) {
                    Log.i(TAG, "google服务连接成功");
                    runPendingJobs();
                } else {
                    retry("startConnection", billingResult.b);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                retry("startConnection", "Service disconnected");
            }
        });
    }

    public void reconnect() {
        startConnection();
    }

    private static void retry(String from, String reason) {
        if (retryCount > 0) {
            taskQueue.postDelayed(new RetryConnectRunnable(from, reason, false), 1000L);
        }
    }

    private static void runPendingJobs() {
        List<Runnable> jobs;
        synchronized (pendingJobs) {
            jobs = new ArrayList<>(pendingJobs);
            pendingJobs.clear();
        }
        for (Runnable job : jobs) {
            job.run();
        }
    }

    /**
     * Opens Play's purchase sheet for the product of the order just created (payOrderId); the
     * product's details are asked of Play first unless cached.
     */
    public static void launchPay(String productId) {
        BillingClientImpl client = BillingManager.client;
        if (client == null || !client.isReady()) {
            pendingJobs.add(() -> launchPay(productId));
            INSTANCE.reconnect();
            return;
        }
        ProductDetails cached = BillingManager.productDetailsCache.get(productId);
        if (cached != null) {
            launchBillingFlow(client, cached);
            return;
        }
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId).setProductType(productType).build();
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(product)).build(), (result, detailsList) -> {
            if (result.a == 0 && detailsList != null && !detailsList.isEmpty()) {
                for (ProductDetails details : detailsList) {
                    BillingManager.productDetailsCache.put(details.getProductId(), details);
                }
                launchBillingFlow(client, detailsList.get(0));
            } else {
                INSTANCE.logEvent("queryProductDetails " + productId, String.valueOf(result.a), result.b, true);
            }
        });
    }

    private static void launchBillingFlow(BillingClientImpl client, ProductDetails details) {
        BillingFlowParams.ProductDetailsParams.Builder productParams =
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers != null && !offers.isEmpty()) {
            productParams.setOfferToken(offers.get(0).getOfferToken());
        }
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(productParams.build()))
                .setObfuscatedProfileId(payOrderId)
                .build();
        BillingResult result = client.launchBillingFlow(activity, params);
        LaunchPayHandler.instance.invoke(result.a, result.b);
    }

    /**
     * Purchases Play reports bought go to the app's server for verification under the order id;
     * pending ones wait for Play's next report.
     */
    public static void handlePurchases(String orderId, List list, String source) {
        if (list == null) {
            return;
        }
        for (Object item : list) {
            CopyPurchase purchase = (CopyPurchase) item;
            String productId = purchase.products.isEmpty() ? "" : purchase.products.get(0);
            if (purchase.purchaseState != 1) {
                Log.w(TAG, source + ": purchase pending " + productId);
                continue;
            }
            HttpRequest request = HttpClient.postForm("/monet/payserv/google/verify");
            request.params.put("order_id", orderId);
            request.params.put("product_id", productId);
            request.params.put("purchase_token", purchase.purchaseToken);
            Observable<Object> answer = request.toObservable(String.class);
            if ("subs".equals(productType)) {
                PayResultCallback callback = new PayResultCallback(new ConsumeSubscriptionAction(purchase, productId), purchase.purchaseToken);
                subscribe(answer, new PayResultSuccessAdapter<>(callback), new PayResultErrorAdapter<>(callback));
            } else {
                RequestCallback callback = new RequestCallback(new ConsumePurchaseAction(purchase, productId), purchase.purchaseToken);
                subscribe(answer, new SuccessCallbackAdapter<>(callback), new ErrorCallbackAdapter<>(callback));
            }
        }
    }

    private static void subscribe(Observable<Object> answer, io.reactivex.rxjava3.functions.Consumer onSuccess,
            io.reactivex.rxjava3.functions.Consumer onError) {
        if (activity != null) {
            RxLifeKt.life(answer, activity).subscribe(onSuccess, onError);
        } else {
            answer.subscribe(onSuccess, onError);
        }
    }

    /** A verified in-app purchase is consumed, so it can be bought again. */
    public static void consumePurchase(CopyPurchase purchase, String productId) {
        BillingClientImpl client = BillingManager.client;
        if (client == null) {
            return;
        }
        client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(), (result, token) -> {
            if (result.a == 0) {
                postPayResult(EventPayResult.PAY_SUCCESS);
            } else {
                INSTANCE.logEvent("consume " + productId, String.valueOf(result.a), result.b, false);
            }
        });
    }

    /** A verified subscription is acknowledged, or Play refunds it. */
    public static void consumeSubscription(CopyPurchase purchase, String productId) {
        BillingClientImpl client = BillingManager.client;
        if (client == null) {
            return;
        }
        if (purchase.acknowledged) {
            postPayResult(EventPayResult.PAY_SUCCESS);
            return;
        }
        client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(), result -> {
            if (result.a == 0) {
                postPayResult(EventPayResult.PAY_SUCCESS);
            } else {
                INSTANCE.logEvent("acknowledge " + productId, String.valueOf(result.a), result.b, false);
            }
        });
    }

    private static void postPayResult(int result) {
        LiveEventBus.get(EventPayResult.class).post(new EventPayResult(result));
    }

    /**
     * A pay step that did not go through: logged, its message shown when asked, and
     * EventPayResult(-1) posted so the screens waiting for the purchase stop loading.
     */
    public void logEvent(String event, String code, String msg, boolean showToast) {
        Log.w(TAG, event + " code=" + code + " msg=" + msg);
        if (showToast && msg != null && !msg.isEmpty()) {
            ToastUtils.showShort(msg);
        }
        postPayResult(EventPayResult.PAY_FAIL);
    }

    public static void logEvent$default(GooglePayManager manager, String event, String code, String msg, boolean showToast, int mask) {
        manager.logEvent(event, code, msg, showToast);
    }
}
