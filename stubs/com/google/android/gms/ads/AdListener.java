// Stand-in for Google Mobile Ads' AdListener (play-services-ads is not served). No ad server is reachable,
// so the only callback a stand-in ad ever makes is onAdFailedToLoad(ERROR_CODE_NO_FILL).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
