// Stand-in for Google Play Billing's ConsumeResponseListener (the Play billing service can't be reached here).
package com.android.billingclient.api;

public interface ConsumeResponseListener {

    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
