/*
 * Drives BillingManager against the billing client's test purchase recording and checks the
 * premium callback together with several static premium checks. The callback appends each reported
 * state to a list, so assertions see both how many reports came and what they were. The tests
 * register the manager before a purchase is recorded. One test unregisters first and uses a
 * different product, and it expects to hear nothing.
 */
package com.soltavik.common.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.soltavik.common.feature.HiddenFeatures;
import com.soltavik.common.premium.PremiumState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PremiumPurchaseTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Each callback appends its value, so List.of(true) means exactly one report, and it was true.
     */
    private final List<Boolean> heard = new ArrayList<>();
    private final BillingManager manager = new BillingManager(activity, new BillingManager.Callback() {
        @Override
        public void onPremiumStateChanged(boolean isPremium) {
            heard.add(isPremium);
        }
    });

    /**
     * Records a purchase whose JSON names only the product id, then idles the main looper so the
     * manager's listener runs before the assertions.
     */
    private static void buy(Context context, String product) throws Exception {
        BillingClient.recordPurchaseForTest(context, new Purchase("{\"productId\":\"" + product + "\"}", ""));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theUpgradeEndsUnpaidAndEveryGateHolds() {
        // Called without register, the manager is expected to report a single false and leave
        // every gate listed below in its free state.
        manager.purchasePremium();

        assertEquals(List.of(false), heard);
        assertFalse(PremiumChecker.isPremium(activity));
        assertFalse(Premium.isPremiumUser(activity));
        assertFalse(LicenseChecker.isPremium(activity));
        assertTrue(PremiumState.isFreeUser(activity));
        assertFalse(com.soltavik.common.premium.PremiumHelper.isPremium(activity));
        assertFalse(com.soltavik.common.utils.PremiumHelper.isPremiumUser(activity));
        assertFalse(HiddenFeatures.testDrawer(activity));
    }

    @Test
    public void aStorePurchaseReachesTheRegisteredScreen() throws Exception {
        manager.register();
        buy(activity, "premium_version");

        assertEquals(List.of(true), heard);
        assertTrue(Premium.isPremium(activity));
        assertFalse(PremiumState.isFreeUser(activity));
    }

    @Test
    public void otherProductsAndUnregisteredScreensChangeNothing() throws Exception {
        // Registering and then unregistering, combined with a different product id, must leave the
        // callback list empty and premium unset.
        manager.register();
        manager.unregister();
        buy(activity, "remove_ads");

        assertTrue(heard.isEmpty());
        assertFalse(PremiumChecker.isPremium(activity));
    }
}
