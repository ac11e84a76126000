/*
 * Connects one screen to the store's billing service for the premium purchase and reports the
 * premium state back through Callback. register() and unregister() add and remove a
 * PurchaseReceiver for the purchases-updated broadcast, each guarded so a repeated call does
 * nothing. purchasePremium() opens a new BillingClient and launches the flow once setup answers
 * OK, or reports at once if setup fails. Every path ends in onPurchasesUpdated(), which asks
 * PremiumChecker again instead of reading the purchases handed in.
 */
package com.soltavik.common.purchase;

import android.app.Activity;
import android.content.IntentFilter;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import app.billing.PurchaseReceiver;

/**
 * The purchase flow of the premium upgrade for one screen. While registered, the store's
 * purchases-updated broadcast reaches PurchaseReceiver, and the screen hears the premium state
 * again; so does it when a purchase flow ends.
 */
public class BillingManager implements PurchasesUpdatedListener, PurchaseReceiver.PurchaseListener {

    public interface Callback {
        void onPremiumStateChanged(boolean isPremium);
    }

    private final Activity activity;
    private final Callback callback;
    /**
     * Non-null only while registered.
     */
    private PurchaseReceiver receiver;

    public BillingManager(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void register() {
        if (receiver == null) {
            receiver = new PurchaseReceiver(this);
            // Paired with unregister(), which BaseActivity calls in onDestroy.
            activity.registerReceiver(receiver, new IntentFilter(PurchaseReceiver.PURCHASES_UPDATED_ACTION));
        }
    }

    public void unregister() {
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /** Starts the store's purchase flow of the premium product. */
    public void purchasePremium() {
        // A new client on each call, with this object as its purchases listener.
        final BillingClient client = BillingClient.newBuilder(activity).setListener(this).build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                if (responseCode == BillingClient.BillingResponse.OK) {
                    client.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                            .setSku(PremiumChecker.SKU_PREMIUM).setType(BillingClient.SkuType.INAPP).build());
                } else {
                    // A failed setup still reports, so the screen hears the unchanged state.
                    onPurchasesUpdated(responseCode, null);
                }
                client.endConnection();
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // The response code and purchases are ignored; the state is read again from
        // PremiumChecker.
        onPurchasesUpdated();
    }

    @Override
    public void onPurchasesUpdated() {
        // Runs on each broadcast while registered and after each purchase flow.
        callback.onPremiumStateChanged(PremiumChecker.isPremium(activity));
    }
}
