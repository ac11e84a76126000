package app.ads;

import android.view.View;

/**
 * The ad kinds a manager creates: banners and rewarded ads.
 */
public interface AdsController {

    View createBanner();

    void createRewardAds(AdListenerWrapper listener);

    void showRewardAds(AdListenerWrapper listener);
}
