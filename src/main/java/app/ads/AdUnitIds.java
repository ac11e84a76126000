/*
 * Looks up each ad unit id in the remote config by its key, one static getter per ad kind
 * (fullscreen, reward, banner, big banner, native). No id is cached here: every call asks
 * ConfigManager for the config and reads the key again.
 */
package app.ads;

import app.config.ConfigKeys;
import app.config.ConfigManager;

/**
 * Ad unit ids, read from the remote config.
 */
class AdUnitIds {

    static String getFullscreenUnitId() {
        return ConfigManager.getRemoteConfig().getString(ConfigKeys.ADMOB_UNIT_ID_FULLSCREEN);
    }

    static String getRewardUnitId() {
        return ConfigManager.getRemoteConfig().getString(ConfigKeys.ADMOB_UNIT_ID_REWARD);
    }

    static String getBannerUnitId() {
        return ConfigManager.getRemoteConfig().getString(ConfigKeys.ADMOB_UNIT_ID_BANNER);
    }

    static String getBigBannerUnitId() {
        return ConfigManager.getRemoteConfig().getString(ConfigKeys.ADMOB_UNIT_ID_BIG_BANNER);
    }

    static String getNativeUnitId() {
        return ConfigManager.getRemoteConfig().getString(ConfigKeys.ADMOB_UNIT_ID_NATIVE);
    }
}
