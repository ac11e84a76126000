// Stand-in for Google Play Billing Library's BillingClient (com.android.billingclient:billing), which is not
// served. No Play Store is reachable: the purchase flow ends unpaid (BILLING_UNAVAILABLE), and queryPurchases
// lists only what a test recorded with recordPurchaseForTest in this process. Nothing is kept on disk.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class BillingClient {

    public static final class BillingResponse {
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int SERVICE_DISCONNECTED = -1;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    /** The broadcast the Play Store sends when an app's purchases change. */
    static final String ACTION_PURCHASES_UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";

    /** Purchases per application, as a test recorded them. */
    private static final Map<Context, List<Purchase>> PURCHASES = new WeakHashMap<>();

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(context, listener);
        }
    }

    /** The stand-in's store is in this process, so setup finishes at once. */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(BillingResponse.OK);
    }

    public void endConnection() {
        ready = false;
    }

    /** No payment can be made here: the flow ends unpaid, and the listener hears so. */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        int code = ready ? BillingResponse.BILLING_UNAVAILABLE : BillingResponse.SERVICE_DISCONNECTED;
        listener.onPurchasesUpdated(code, null);
        return code;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(BillingResponse.SERVICE_DISCONNECTED, null);
        }
        synchronized (PURCHASES) {
            List<Purchase> list = PURCHASES.get(context);
            return new Purchase.PurchasesResult(BillingResponse.OK,
                    list == null ? new ArrayList<Purchase>() : new ArrayList<>(list));
        }
    }

    /**
     * For tests only: records a purchase as the Play Store would after a payment, and sends the
     * Play Store's purchases-updated broadcast. The app never calls this.
     */
    public static void recordPurchaseForTest(Context context, Purchase purchase) {
        Context app = context.getApplicationContext();
        synchronized (PURCHASES) {
            List<Purchase> list = PURCHASES.get(app);
            if (list == null) PURCHASES.put(app, list = new ArrayList<>());
            list.add(purchase);
        }
        app.sendBroadcast(new Intent(ACTION_PURCHASES_UPDATED));
    }
}
