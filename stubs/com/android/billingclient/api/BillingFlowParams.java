// Stand-in for Google Play Billing's BillingFlowParams (the Play billing service can't be reached here).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * The builders copy the product list and optional profile id into params that BillingClientImpl
 * reads; build refuses an empty list.
 */
public final class BillingFlowParams {
    final List<ProductDetailsParams> productDetailsParams;
    final String obfuscatedProfileId;

    BillingFlowParams(List<ProductDetailsParams> productDetailsParams, String obfuscatedProfileId) {
        this.productDetailsParams = productDetailsParams;
        this.obfuscatedProfileId = obfuscatedProfileId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final List<ProductDetailsParams> params = new ArrayList<>();
        private String profileId;

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
            params.clear();
            params.addAll(list);
            return this;
        }

        public Builder setObfuscatedProfileId(String id) {
            profileId = id;
            return this;
        }

        public BillingFlowParams build() {
            if (params.isEmpty()) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            return new BillingFlowParams(new ArrayList<>(params), profileId);
        }
    }

    public static final class ProductDetailsParams {
        final ProductDetails productDetails;
        final String offerToken;

        ProductDetailsParams(ProductDetails productDetails, String offerToken) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private ProductDetails productDetails;
            private String offerToken;

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                this.offerToken = offerToken;
                return this;
            }

            /**
             * A subscription without an offer token builds here, whereas the Play Billing
             * library's builder rejects it.
             */
            public ProductDetailsParams build() {
                if (productDetails == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                return new ProductDetailsParams(productDetails, offerToken);
            }
        }
    }
}
