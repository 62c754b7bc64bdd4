// Stand-in for Google Play Billing's ProductDetails (the Play billing service can't be reached here): a product read from its JSON.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only the product id and offer tokens are read here; the library's class also gives title, type,
 * description and prices.
 */
public final class ProductDetails {
    private final JSONObject json;
    /** Product id. */
    public final String c;

    public ProductDetails(String jsonString) throws JSONException {
        this.json = new JSONObject(jsonString);
        this.c = json.getString("productId");
    }

    public String getProductId() {
        return c;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        JSONArray offers = json.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            return null;
        }
        List<SubscriptionOfferDetails> list = new ArrayList<>();
        for (int i = 0; i < offers.length(); i++) {
            list.add(new SubscriptionOfferDetails(offers.optJSONObject(i)));
        }
        return list;
    }

    public static final class SubscriptionOfferDetails {
        private final JSONObject json;

        SubscriptionOfferDetails(JSONObject json) {
            this.json = json;
        }

        public String getOfferToken() {
            return json.optString("offerIdToken");
        }
    }
}
