// Stand-in for Google Mobile Ads' PublisherAdView (see com.google.android.gms.ads.AdListener): a banner
// view that never gets an ad, so it stays empty.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

public class PublisherAdView extends FrameLayout {
    private AdSize[] adSizes;
    private String adUnitId;

    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(PublisherAdRequest request) {
        // No ad server is reachable: the view stays empty.
    }

    public void destroy() {
        removeAllViews();
    }
}
