package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * One listener for every ad kind: the network's callbacks of fullscreen and rewarded ads come
 * through as onLoaded, onClosed and onError.
 */
public class AdListenerWrapper extends AdListener implements RewardedVideoAdListener {

    public void onLoaded() {
    }

    public void onClosed() {
    }

    public void onError() {
    }

    @Override
    public void onAdLoaded() {
        onLoaded();
    }

    @Override
    public void onAdClosed() {
        onClosed();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        onError();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        onLoaded();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        onClosed();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        onError();
    }
}
