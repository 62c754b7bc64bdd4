package billing;

import app.runtime.TaskDispatcher;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProductDetails;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function3;

/**
 * The app's one billing client and what it reports to: purchasesListener is set by the
 * Application, purchasesCallback and the client by the home screen.
 */
public final class BillingManager {
    public static final BillingManager INSTANCE = new BillingManager();
    public static BillingClientImpl client;
    public static TaskDispatcher purchasesListener;
    /** (response code, debug message, purchases) of each purchases update. */
    public static Function3 purchasesCallback;
    public static final ConcurrentHashMap<String, ProductDetails> productDetailsCache = new ConcurrentHashMap<>();

    private BillingManager() {
    }
}
