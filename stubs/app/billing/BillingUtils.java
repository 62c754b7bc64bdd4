// Stand-in for the Facebook SDK's in-app-purchase logging helper (not served here): billing is not available and nothing is logged.
package app.billing;

import java.util.Map;

public final class BillingUtils {
    public static final BillingUtils instance = new BillingUtils();

    private BillingUtils() {
    }

    public static boolean isAvailable() {
        return false;
    }

    public static void flush(Map purchases, Map skuDetails) {
    }
}
