// Stand-in for the Facebook SDK's InAppPurchaseBillingClientWrapper (not served here): there is no billing service to bind, so no instance is made.
package app.billing;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingClientWrapper {
    public static final Companion companion = new Companion();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    private static final AtomicBoolean enabled = new AtomicBoolean(false);
    private static final ConcurrentHashMap companionCache = new ConcurrentHashMap();
    private static BillingClientWrapper instance;

    public static BillingClientWrapper getInstance() {
        return instance;
    }

    /**
     * Runs the task at once, with no billing connection to wait for.
     */
    public void runWhenReady(Runnable runnable) {
        runnable.run();
    }

    public void runTask(Runnable runnable) {
        runnable.run();
    }

    public static final class Companion {
        /**
         * This does nothing here.
         */
        public static void initialize(Context context) {
        }

        public static AtomicBoolean getEnabled() {
            return enabled;
        }

        public static ConcurrentHashMap getCache() {
            return companionCache;
        }
    }
}
