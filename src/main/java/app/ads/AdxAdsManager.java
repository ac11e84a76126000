/*
 * Serves ads through Google Mobile Ads: banners are PublisherAdView instances in three sizes,
 * fullscreen ads use one InterstitialAd, and rewards use the shared RewardedVideoAd. Banner views
 * are built fresh on each request and loaded with a bare publisher request through bindBanner. For
 * fullscreen, createFullscreenAds2 builds a new interstitial and starts loading it unless the user
 * is premium. showFullscreenAds creates one on demand and shows it only when it is loaded and
 * shouldShowAds(force) allows; otherwise it leaves a listener that retries on load. The reward ad
 * is also created on demand and receives the activity's pause, resume and destroy calls.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

import com.soltavik.common.purchase.PremiumChecker;
import com.soltavik.common.debug.DebugLog;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

public class AdxAdsManager extends AdsManagerImpl {
    private static final String TAG = "AdxAdsManager";
    protected StringBuilder buffer;
    /**
     * Set by createFullscreenAds2; each call replaces it with a new instance and a new load,
     * dropping the earlier instance and its listener.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Obtained from MobileAds on the first createRewardAds, which showRewardAds triggers when this
     * is still null.
     */
    private com.google.android.gms.ads.reward.RewardedVideoAd rewardAd;
    private FileInputStream stream;

    public AdxAdsManager(AdsActivity activity) {
        super(activity);
    }

    private void configureBuilder(com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder builder) {
        // Publisher requests are sent without extra settings.
    }

    /**
     * Returns false and leaves the throttle alone when interstitialAd.isLoaded() is false. Otherwise the
     * ad is shown only when shouldShowAds(force) allows it, and the throttle is marked before show()
     * is called.
     */
    private boolean tryShowInterstitial(com.google.android.gms.ads.InterstitialAd interstitialAd, boolean force) {
        if (!interstitialAd.isLoaded())
            return false;
        if (shouldShowAds(force)) {
            // The throttle is marked before show(), so the display is recorded before control
            // passes to the ad.
            AdsThrottle.markShown();
            interstitialAd.show();
            return true;
        } else {
            if (DebugLog.DEBUG) {
                DebugLog.error(TAG, "show: Can't show ads in this time, the interval time isn't long enough since last time showing ads.");
            }
            return false;
        }
    }

    /**
     * Fullscreen requests go through AdRequestConfigurer and the plain AdRequest builder. Banner
     * and reward requests use the publisher builder and configureBuilder instead.
     */
    private com.google.android.gms.ads.AdRequest buildAdRequest() {
        AdRequestConfigurer requestConfigurer = new AdRequestConfigurer();
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        requestConfigurer.applyPublisherBuilder(builder);
        return builder.build();
    }

    private BigDecimal getRevenue() {
        return null;
    }

    @Override
    protected void recycleBanner(View bannerView) {
        // The cast throws ClassCastException for any view that is not a PublisherAdView.
        destroyBanner((PublisherAdView) bannerView);
    }

    /**
     * Builds a new publisher request on every call and starts loading it into the given view.
     */
    public void loadBanner(PublisherAdView adView) {
        com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder builder = new com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder();
        configureBuilder(builder);
        adView.loadAd(builder.build());
    }

    @Override
    public boolean isFullscreenAvailable() {
        // Premium users never get fullscreen ads, whatever the loaded state.
        if (PremiumChecker.isPremium(activity)) {
            return false;
        }
        // False until createFullscreenAds2 has run and its asynchronous load has completed.
        return interstitialAd != null
                && interstitialAd.isLoaded();
    }

    @Override
    public boolean attachBannerContainer(ViewGroup container) {
        return super.attachBannerContainer(container);
    }

    @Override
    public boolean createFullscreenAds2(final AdListenerWrapper listener) {
        // Premium users skip creation entirely, so interstitialAd keeps its previous value, which
        // is null if none was ever created.
        if (PremiumChecker.isPremium(activity)) {
            if (DebugLog.DEBUG) {
                DebugLog.log(TAG, "createFullscreenAds() returned: false");
            }
            return false;
        }
        // Built on the application context rather than the activity; any previous interstitial is
        // replaced.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(activity.getApplicationContext());
        interstitialAd.setAdUnitId(AdUnitIds.getFullscreenUnitId());
        // The wrapper is cast to the SDK AdListener, so this cast fails at runtime unless
        // AdListenerWrapper is that type. Each event is forwarded to listener only when one was
        // given; prepareFullscreenAds passes null.
        interstitialAd.setAdListener((com.google.android.gms.ads.AdListener) new AdListenerWrapper() {
            @Override
            public void onLoaded() {
                super.onLoaded();
                if (listener != null) {
                    listener.onLoaded();
                }
                if (DebugLog.DEBUG) {
                    DebugLog.log(TAG, "AdxAdsManager.onLoaded");
                }
            }

            @Override
            public void onClosed() {
                super.onClosed();
                if (listener != null) {
                    listener.onClosed();
                }
            }

            @Override
            public void onError() {
                super.onError();
                if (listener != null) {
                    listener.onError();
                }
            }
        });
        // Loading is asynchronous, so true means the request was started, not that an ad is ready.
        interstitialAd.loadAd(buildAdRequest());
        if (DebugLog.DEBUG) {
            DebugLog.log(TAG, "createFullscreenAds() returned: true");
        }
        return true;
    }

    @Override
    public boolean showFullscreenAds(final AdListenerWrapper listener, final boolean force) {
        // With no interstitial yet, one is created here. Even on success it is not loaded yet, so
        // the show attempt below falls through to the retry listener.
        if (interstitialAd == null) {
            if (prepareFullscreenAds()) {
                // Checked only after a successful prepare, which already returned false for
                // premium users.
                if (isAdsDisabled()) {
                    if (DebugLog.DEBUG) {
                        DebugLog.error(TAG, "showFullScreenAds: Premium version, can't show ads");
                    }
                    return false;
                }
            } else {
                if (DebugLog.DEBUG) {
                    DebugLog.error(TAG, "showFullScreenAds: Ads isn't created, call createFullscreenAds first!");
                }
                return false;
            }
        }
        // After a successful show, the caller's listener replaces the current one, so later events
        // of this display reach it.
        if (tryShowInterstitial(interstitialAd, force)) {
            interstitialAd.setAdListener((com.google.android.gms.ads.AdListener) listener);
            return true;
        }
        // If the ad is loaded but throttled, the listener is left unchanged and false is returned.
        // If it is not loaded, the listener set by createFullscreenAds2 is replaced by one that
        // retries, still under the throttle, when loading ends. That listener forwards only
        // onClosed, and it stays attached after a successful retry.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.setAdListener((com.google.android.gms.ads.AdListener) new AdListenerWrapper() {
                @Override
                public void onLoaded() {
                    AdxAdsManager.this.tryShowInterstitial(AdxAdsManager.this.interstitialAd, force);
                }

                @Override
                public void onClosed() {
                    if (listener != null) {
                        listener.onClosed();
                    }
                }
            });
        }
        if (DebugLog.DEBUG) {
            DebugLog.log(TAG, "showFullScreenAds: Can't show ads in this time.");
        }
        return false;
    }

    @Override
    public boolean isBannerView(Object bannerView) {
        return bannerView instanceof PublisherAdView;
    }

    @Override
    public void bindBanner(View bannerView) {
        // The cast succeeds only for views that isBannerView accepts.
        loadBanner((PublisherAdView) bannerView);
    }

    @Override
    public void attachContainer(ViewGroup container) {
        super.attachContainer(container);
    }

    /**
     * Each call attaches the given listener and starts a new load on the instance returned by
     * MobileAds, using the reward unit id and a bare publisher request.
     */
    @Override
    public void createRewardAds(final AdListenerWrapper listener) {
        super.createRewardAds(listener);
        if (DebugLog.DEBUG) {
            DebugLog.log(TAG, "AdxAdsManager.createRewardAds");
        }
        rewardAd = com.google.android.gms.ads.MobileAds.getRewardedVideoAdInstance(activity);
        rewardAd.setRewardedVideoAdListener(listener);
        com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder builder = new com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder();
        configureBuilder(builder);
        rewardAd.loadAd(AdUnitIds.getRewardUnitId(), builder.build());
    }

    protected void destroyBanner(PublisherAdView view) {
        view.destroy();
    }

    @Override
    public boolean prepareFullscreenAds() {
        return createFullscreenAds2(null);
    }

    public PublisherAdView createSmallBannerAds() {
        if (DebugLog.DEBUG) {
            DebugLog.log(TAG, "createSmallBannerAds() called");
        }
        PublisherAdView publisherAdView = new PublisherAdView(activity);
        publisherAdView.setAdSizes(com.google.android.gms.ads.AdSize.BANNER);
        publisherAdView.setAdUnitId(AdUnitIds.getBannerUnitId());
        return publisherAdView;
    }

    /**
     * If rewardAd is missing, it is created first and its onLoaded calls this method again. If
     * rewardAd.isLoaded() is false, the listener is swapped for one that calls this method again on load.
     * The caller's listener is attached only on the path that calls show().
     */
    @Override
    public void showRewardAds(final AdListenerWrapper listener) {
        // super runs on every pass, including each re-entry from the load listeners below, so its
        // effects repeat.
        super.showRewardAds(listener);
        if (DebugLog.DEBUG) {
            DebugLog.log(TAG, "AdxAdsManager.showRewardAds");
        }
        if (rewardAd != null) {
            if (rewardAd.isLoaded()) {
                rewardAd.setRewardedVideoAdListener(listener);
                rewardAd.show();
            } else {
                rewardAd.setRewardedVideoAdListener(new AdListenerWrapper() {
                    @Override
                    public void onLoaded() {
                        super.onLoaded();
                        showRewardAds(listener);
                    }
                });
            }
        } else {
            // createRewardAds attaches this wrapper, so its onLoaded re-enters this method with
            // rewardAd now set.
            createRewardAds(new AdListenerWrapper() {
                @Override
                public void onLoaded() {
                    showRewardAds(listener);
                }
            });
        }
    }

    protected CharConversionException getError() {
        return null;
    }

    @Override
    public View getLargeBanner() {
        // Builds a new view on every call; nothing is cached.
        return createLargeBannerAds();
    }

    @Override
    public boolean detachContainer(ViewGroup container) {
        return super.detachContainer(container);
    }

    public PublisherAdView createLargeBannerAds() {
        PublisherAdView publisherAdView = new PublisherAdView(activity);
        // Medium rectangle size paired with the big-banner unit id.
        publisherAdView.setAdSizes(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
        publisherAdView.setAdUnitId(AdUnitIds.getBigBannerUnitId());
        return publisherAdView;
    }

    @Override
    public View getFormulaBanner() {
        return createFormulaAds();
    }

    public PublisherAdView createFormulaAds() {
        if (DebugLog.DEBUG) {
            DebugLog.log(TAG, "createFormulaAds() called");
        }
        PublisherAdView publisherAdView = new PublisherAdView(activity);
        // FLUID lets the ad's height follow its content; it is paired with the native unit id.
        publisherAdView.setAdSizes(com.google.android.gms.ads.AdSize.FLUID);
        publisherAdView.setAdUnitId(AdUnitIds.getNativeUnitId());
        return publisherAdView;
    }

    @Override
    public void onPause() {
        // rewardAd stays null until a reward ad is first requested, hence the null checks here and
        // in onResume and onDestroy.
        if (rewardAd != null)
            rewardAd.pause(activity);
        super.onPause();
    }

    @Override
    public void onResume() {
        if (rewardAd != null)
            rewardAd.resume(activity);
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        if (rewardAd != null)
            rewardAd.destroy(activity);
        super.onDestroy();
    }

    @Override
    public UnsupportedEncodingException getEncodingError() {
        return super.getEncodingError();
    }

    @Override
    public Short getPriority() {
        return super.getPriority();
    }

    @Override
    public View createBanner() {
        // The default banner is a new small BANNER-sized view on each call.
        return createSmallBannerAds();
    }
}
