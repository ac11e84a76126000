// Stand-in for Google Mobile Ads' RewardedVideoAdListener (see com.google.android.gms.ads.AdListener).
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdFailedToLoad(int errorCode);
}
