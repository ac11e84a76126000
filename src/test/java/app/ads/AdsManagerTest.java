/*
 * Checks through Robolectric what the ad manager does for a free user and for a user who turned
 * ads off or bought the premium product. The Host activity implements AdsActivity and creates its
 * AdxAdsManager on the first call, so every call in a test reaches that same manager. JUnit makes
 * a new test instance for each test method, so the fields build a fresh activity, manager and
 * container each time. The first test attaches a banner, requests a fullscreen ad, runs the main
 * looper so the failure reaches the listener, then detaches; the second test switches the
 * preference off and records a purchase before asking.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.nstudio.calc.casio.modern.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    /**
     * A bare activity whose manager is created on the first getAdsManager() call and reused on
     * every later call.
     */
    public static class Host extends Activity implements AdsActivity {
        AdxAdsManager manager;

        @Override
        public AdsManager getAdsManager() {
            if (manager == null) manager = new AdxAdsManager(this);
            return manager;
        }
    }

    private final Host host = Robolectric.buildActivity(Host.class).setup().get();
    private final AdsManager<View> ads = host.getAdsManager();
    private final FrameLayout container = new FrameLayout(host);

    @Test
    public void aFreeUserGetsAnEmptyBannerAndNoFullscreenAd() {
        assertTrue(ads.attachBannerContainer(container));
        assertTrue(container.getChildAt(0) instanceof PublisherAdView);
        assertEquals(0, ((PublisherAdView) container.getChildAt(0)).getChildCount());

        // A one-element array, because the anonymous listener cannot assign a local variable but
        // can set an element of a final array.
        final boolean[] failed = {false};
        assertTrue(ads.createFullscreenAds2(new AdListenerWrapper() {
            @Override
            public void onError() {
                failed[0] = true;
            }
        }));
        // Running the main looper's queued tasks delivers the load failure to onError; without
        // this step failed[0] would still be false here.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(failed[0]);
        assertFalse(ads.isFullscreenAvailable());
        assertFalse(ads.showFullscreenAds(null, true));

        assertTrue(ads.detachContainer(container));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void adsTurnedOffOrBoughtOffShowNothing() throws Exception {
        // commit() writes synchronously, so the attach call below already reads the preference as
        // false.
        PreferenceManager.getDefaultSharedPreferences(host).edit()
                .putBoolean(host.getString(R.string.key_pref_show_ads), false).commit();
        assertFalse(ads.attachBannerContainer(container));
        assertEquals(View.GONE, container.getVisibility());

        // Recording a purchase of premium_version makes the fullscreen request return false, even
        // with a null listener.
        BillingClient.recordPurchaseForTest(host, new Purchase("{\"productId\":\"premium_version\"}", ""));
        assertFalse(ads.createFullscreenAds2(null));
        assertFalse(ads.showFullscreenAds(null, true));
    }
}
