// Stand-in for Google Play Billing's BillingResult (the Play billing service can't be reached here): a response code and debug message.
package com.android.billingclient.api;

public final class BillingResult {
    /** Response code. */
    public final int a;
    /** Debug message. */
    public final String b;

    public BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
