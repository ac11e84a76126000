/*
 * Contract for an ad manager, typed by the View class of its banners. It covers fullscreen ads,
 * binding banners, showing and hiding banner containers, and the activity lifecycle calls onStart,
 * onPause, onResume and onDestroy.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

public interface AdsManager<Banner extends View> extends AdsController {

    boolean isFullscreenAvailable();

    boolean attachBannerContainer(ViewGroup container);

    boolean createFullscreenAds2(AdListenerWrapper listener);

    boolean showFullscreenAds(AdListenerWrapper listener, boolean force);

    boolean isBannerView(Object bannerView);

    void bindBanner(Banner bannerView);

    void attachContainer(ViewGroup container);

    boolean prepareFullscreenAds();

    boolean detachContainer(ViewGroup container);

    boolean hideContainer(ViewGroup container);

    boolean showContainer(ViewGroup container);

    void onPause();

    void onResume();

    void onDestroy();

    void onStart();

    Banner getFormulaBanner();

    Banner getLargeBanner();
}
