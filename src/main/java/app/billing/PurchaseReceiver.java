/*
 * Android broadcast receiver that passes each broadcast it receives to the PurchaseListener given
 * at construction, without reading the intent or context. The action constant names the
 * purchases-updated broadcast, but the receiver does not register for it itself.
 */
package app.billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.DataInputStream;
import java.io.InvalidClassException;

public class PurchaseReceiver extends BroadcastReceiver {
    public static final String PURCHASES_UPDATED_ACTION = "com.android.vending.billing.PURCHASES_UPDATED";

    private final PurchaseListener listener;
    protected InvalidClassException billingError;
    protected NoSuchFieldException lookupError;

    private Appendable logWriter;

    public PurchaseReceiver(final PurchaseListener purchaseListener) {
        this.listener = purchaseListener;
    }

    protected StackOverflowError getLastError() {
        return null;
    }

    private DataInputStream readResponse() {
        return null;
    }

    protected Integer getResponseCode() {
        return null;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The listener is final and may be null, in which case every broadcast is silently
        // ignored.
        if (listener != null) {
            listener.onPurchasesUpdated();
        }
    }

    public interface PurchaseListener {
        void onPurchasesUpdated();
    }
}
