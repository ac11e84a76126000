/*
 * Decides whether ads may show at all and keeps track of the banners placed into containers.
 * attachBannerContainer gets a view from the subclass's createBanner, records it against its
 * container and binds it; detachContainer and onDestroy take banners out of their containers and
 * hand each view to recycleBanner. hideContainer and showContainer only change visibility.
 * shouldShowAds combines the disabled state with the interval that AdsThrottle keeps between
 * fullscreen ads.
 */
package app.ads;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.nstudio.calc.casio.modern.R;
import com.soltavik.common.purchase.PremiumChecker;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * The network-independent part of an ads manager: which containers hold a banner, when ads may
 * show at all (not for premium users, nor when the user turned ads off), and how often fullscreen
 * ads may show.
 */
public abstract class AdsManagerImpl implements AdsManager<View> {
    /**
     * The constructor's argument must also be an Activity, or this cast throws when the manager is
     * built.
     */
    protected final Activity activity;
    /**
     * At most one banner per container; hideContainer and showContainer use this map to tell
     * whether a container holds a banner.
     */
    private final Map<ViewGroup, View> banners = new HashMap<>();

    public AdsManagerImpl(AdsActivity activity) {
        this.activity = (Activity) activity;
    }

    /**
     * The preference defaults to true when unset, so ads are on until the user turns them off;
     * premium turns them off whatever the preference says.
     */
    public boolean isAdsDisabled() {
        return PremiumChecker.isPremium(activity)
                || !PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean(activity.getString(R.string.key_pref_show_ads), true);
    }

    /**
     * A forced show skips the interval between fullscreen ads, never the disabled state.
     */
    protected boolean shouldShowAds(boolean force) {
        // Example: ads enabled, last fullscreen ad 30 s ago, so the 60 s interval has not passed:
        // force=false gives false, force=true gives true.
        return !isAdsDisabled() && (force || AdsThrottle.isIntervalPassed());
    }

    /**
     * Called only after the view has been removed from its container.
     */
    protected abstract void recycleBanner(View bannerView);

    @Override
    public boolean attachBannerContainer(ViewGroup container) {
        // When ads are disabled, the container is hidden, no banner is created and nothing is
        // recorded.
        if (isAdsDisabled()) {
            container.setVisibility(View.GONE);
            return false;
        }
        // Detaching first means a second attach of the same container recycles the old banner;
        // without it, put would drop the old view from the map while it stayed in the container.
        detachContainer(container);
        View banner = createBanner();
        container.addView(banner);
        banners.put(container, banner);
        bindBanner(banner);
        container.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public void attachContainer(ViewGroup container) {
        attachBannerContainer(container);
    }

    @Override
    public boolean detachContainer(ViewGroup container) {
        View banner = banners.remove(container);
        if (banner == null) {
            return false;
        }
        container.removeView(banner);
        recycleBanner(banner);
        return true;
    }

    @Override
    public boolean hideContainer(ViewGroup container) {
        // Hides the container even when it holds no banner; the return value only reports whether
        // it holds one.
        container.setVisibility(View.GONE);
        return banners.containsKey(container);
    }

    @Override
    public boolean showContainer(ViewGroup container) {
        // A container without a banner, such as one hidden because ads are disabled, stays hidden.
        if (!banners.containsKey(container)) {
            return false;
        }
        container.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public void createRewardAds(AdListenerWrapper listener) {
    }

    @Override
    public void showRewardAds(AdListenerWrapper listener) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        // Each banner is removed and recycled while iterating, and the map is cleared only after
        // the loop, so the map is not changed mid-iteration.
        for (Map.Entry<ViewGroup, View> entry : banners.entrySet()) {
            entry.getKey().removeView(entry.getValue());
            recycleBanner(entry.getValue());
        }
        banners.clear();
    }

    public UnsupportedEncodingException getEncodingError() {
        return null;
    }

    public Short getPriority() {
        return null;
    }
}
