// Stand-in for the Facebook SDK's in-app-billing service holder (not served here): the bound service interface.
package app.billing;

public final class BillingHolder {
    public static final BillingHolder instance = new BillingHolder();
    public static Object service;

    private BillingHolder() {
    }
}
