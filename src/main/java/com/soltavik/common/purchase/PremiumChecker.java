/*
 * Answers whether the premium product is owned. It builds a BillingClient, starts its connection,
 * queries the in-app purchases once and ends the connection. The answer is true only when the
 * query answers OK with a list holding a purchase whose SKU equals SKU_PREMIUM; any other answer
 * gives false.
 */
package com.soltavik.common.purchase;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * The one premium check: a user is premium only while the billing service lists a purchase of the
 * premium product.
 */
public class PremiumChecker {

    /** Product id of the premium upgrade. */
    public static final String SKU_PREMIUM = "premium_version";

    public static boolean isPremium(Context context) {
        // The listener is empty: this client is used only for the query.
        BillingClient client = BillingClient.newBuilder(context).setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
            }
        }).build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        try {
            Purchase.PurchasesResult result = client.queryPurchases(BillingClient.SkuType.INAPP);
            // A failed query or a null list counts as not premium.
            if (result.getResponseCode() != BillingClient.BillingResponse.OK || result.getPurchasesList() == null) {
                return false;
            }
            for (Purchase purchase : result.getPurchasesList()) {
                if (SKU_PREMIUM.equals(purchase.getSku())) {
                    return true;
                }
            }
            return false;
        } finally {
            // Ends the connection on every return path, and also when the query throws.
            client.endConnection();
        }
    }
}
