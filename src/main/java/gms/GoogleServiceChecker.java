package gms;

import billing.BillingManager;

import com.blankj.utilcode.util.Utils;

import playservices.ApiAvailability;

/**
 * Whether a purchase can start: Google Play services present and the billing client connected.
 */
public final class GoogleServiceChecker {
    public static final GoogleServiceChecker INSTANCE = new GoogleServiceChecker();

    private GoogleServiceChecker() {
    }

    public static boolean isAvailable() {
        return ApiAvailability.INSTANCE.checkAvailability(Utils.getApp()) == 0
                && BillingManager.client != null && BillingManager.client.isReady();
    }
}
