/*
 * Starts in-app billing support and flushes its cache. initialize runs only when the Play Billing
 * Purchase class can be found. Under a lock on the wrapper's companion, it runs the wrapper's
 * one-time initialization and sets the initialized flag, then takes the wrapper instance. If the
 * wrapper is enabled, it either queues a runnable until the client is ready or runs a task at
 * once, depending on BillingUtils.isAvailable(). flushCache hands the wrapper's caches to
 * BillingUtils.flush and then empties the companion cache.
 */
package app.billing;

import android.content.Context;

import app.core.ClientRunnable;
import app.core.ClientTask;
import app.core.Counter;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import com.facebook.internal.CrashShieldHandler;

/**
 * Sets up the billing client wrapper and its cache. Every failure is passed to CrashShieldHandler and
 * never rethrown.
 */
public final class BillingManager {
    /**
     * Single shared instance used to call flushCache; initialize is static and needs no instance.
     */
    public static final BillingManager instance = new BillingManager();

    /**
     * Does nothing when CrashShieldHandler has disabled this class.
     */
    public static final void initialize(Context context) {
        if (CrashShieldHandler.isObjectCrashing(BillingManager.class)) {
            return;
        }
        try {
            // Only when the Play Billing library is present
            if (ClassUtils.findClass("com.android.billingclient.api.Purchase") != null) {
                BillingClientWrapper billingClient;
                // The lock makes checking the flag and calling Companion.initialize one step, so
                // when callers of this method race, only one of them runs the initialization.
                synchronized (BillingClientWrapper.companion) {
                    // The static flag is read under its own CrashShieldHandler guard; if the
                    // wrapper class is disabled or the read throws, the flag is taken as null.
                    boolean disabled = CrashShieldHandler.isObjectCrashing(BillingClientWrapper.class);
                    AtomicBoolean initializedFlag = null;
                    AtomicBoolean initialized;
                    if (!disabled) {
                        try {
                            initialized = BillingClientWrapper.initialized;
                        } catch (Throwable throwable) {
                            CrashShieldHandler.handleThrowable(BillingClientWrapper.class, throwable);
                            initialized = null;
                        }
                    } else {
                        initialized = null;
                    }
                    // The flag is set only after Companion.initialize returns, so if initialize
                    // throws, the outer catch takes over, the flag stays false and the next call
                    // tries again.
                    if (!initialized.get()) {
                        BillingClientWrapper.Companion.initialize(context);
                        if (!CrashShieldHandler.isObjectCrashing(BillingClientWrapper.class)) {
                            try {
                                initializedFlag = BillingClientWrapper.initialized;
                            } catch (Throwable throwable) {
                                CrashShieldHandler.handleThrowable(BillingClientWrapper.class, throwable);
                            }
                        }
                        initializedFlag.set(true);
                    }
                    // Read inside the lock, after initialization has run; a null instance ends the
                    // method with nothing scheduled.
                    billingClient = BillingClientWrapper.getInstance();
                }
                if (billingClient == null) {
                    return;
                }
                // Nothing starts unless the enabled flag is true; then isAvailable picks the path:
                // true hands a runnable to runWhenReady, false runs a ClientTask right away.
                if (BillingClientWrapper.Companion.getEnabled().get()) {
                    if (BillingUtils.isAvailable()) {
                        Counter counter = new Counter(1);
                        // Guarded on the wrapper object rather than its class, so a wrapper
                        // instance marked as crashing skips runWhenReady and the rest of the
                        // method still returns normally.
                        if (!CrashShieldHandler.isObjectCrashing(billingClient)) {
                            try {
                                billingClient.runWhenReady(new ClientRunnable(19, billingClient, counter));
                            } catch (Throwable throwable) {
                                CrashShieldHandler.handleThrowable(billingClient, throwable);
                            }
                        }
                    } else {
                        billingClient.runTask(new ClientTask(3));
                    }
                }
                return;
            }
            return;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(BillingManager.class, throwable);
            return;
        }
    }

    /**
     * Passes the companion cache and the wrapper's static cache, which is null when that class is
     * disabled or the read throws, to BillingUtils.flush. The companion cache is cleared only
     * afterwards, so flush receives its entries before they are dropped.
     */
    public final void flushCache() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            BillingUtils billingUtils = BillingUtils.instance;
            BillingClientWrapper.Companion companion = BillingClientWrapper.companion;
            ConcurrentHashMap companionCache = BillingClientWrapper.Companion.getCache();
            ConcurrentHashMap cache;
            if (!CrashShieldHandler.isObjectCrashing(BillingClientWrapper.class)) {
                try {
                    cache = BillingClientWrapper.cache;
                } catch (Throwable throwable) {
                    CrashShieldHandler.handleThrowable(BillingClientWrapper.class, throwable);
                    cache = null;
                }
            } else {
                cache = null;
            }
            BillingUtils.flush(companionCache, cache);
            BillingClientWrapper.Companion.getCache().clear();
            return;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(this, throwable);
            return;
        }
    }
}
