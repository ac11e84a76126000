// Stand-in for Google Play Billing Library's BillingFlowParams (see BillingClient): the product to buy.
package com.android.billingclient.api;

/**
 * Unlike the library class, this stub has no getters, so sku and type are never read back.
 */
public class BillingFlowParams {
    private String sku;
    private String skuType;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSku(String sku) {
            params.sku = sku;
            return this;
        }

        public Builder setType(String type) {
            params.skuType = type;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
