// Stand-in for Google Play Billing's BillingClientImpl constructor as R8 left it (the Play billing service can't be reached here).
package com.android.billingclient.api;

import android.content.Context;

public final class a_2 extends BillingClientImpl {

    public a_2(Context context, PurchasesUpdatedListener listener) {
        super(context, listener);
    }
}
