package app.ads;

import com.google.android.gms.ads.AdRequest;

/**
 * Settings of an ad request; requests carry none beyond the network's defaults.
 */
class AdRequestConfigurer {

    void applyPublisherBuilder(AdRequest.Builder builder) {
    }
}
