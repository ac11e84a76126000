/*
 * String keys shared by the config sources. LocalConfig uses them for its default map,
 * RemoteConfigHelper hands that map to Firebase, DefaultRemoteConfig switches on them and
 * RemoteAppConfig reads a subset. A key has a local value only if LocalConfig.loadDefaults puts
 * one.
 */
package app.config;

import java.io.NotSerializableException;
import java.math.RoundingMode;

public class ConfigKeys {
    /**
     * RemoteAppConfig reads the first two keys to decide on the new-app dialog; SALE_OFF has no
     * local default.
     */
    public static final String IS_APP_SUSPENDED = "casio_is_app_suspended";
    public static final String NEW_PACKAGE = "casio_new_package";
    public static final String SALE_OFF = "casio_sale_off";


    public static final String ADS_NETWORK = "casio_ads_network";
    public static final String IS_SHOW_BANNER = "casio_is_show_banner";
    public static final String SHOW_ADS_ON_EXIT = "casio_show_ads_on_exit";
    public static final String SHOW_ADS_ON_START = "casio_show_ads_on_start";
    public static final String SHOW_ADS_ON_SPLASH_SCREEN = "casio_show_ads_on_splash_screen";

    /**
     * Ads network info
     */
    public static final String FB_UNIT_ID_BANNER = "casio_fb_unit_id_banner";
    public static final String FB_UNIT_ID_BIG_BANNER = "casio_fb_unit_id_big_banner";
    public static final String FB_UNIT_ID_FULL_SCREEN = "casio_fb_unit_id_full_screen";
    public static final String FB_UNIT_ID_NATIVE = "casio_fb_unit_id_native";
    public static final String FB_UNIT_ID_REWARD = "casio_fb_unit_id_reward";


    /**
     * Only BANNER and FULLSCREEN are read through RemoteAppConfig; NATIVE and REWARD have no local
     * default.
     */
    public static final String ADMOB_UNIT_ID_BANNER = "casio_admob_unit_id_banner";
    public static final String ADMOB_UNIT_ID_BIG_BANNER = "casio_admob_unit_id_big_banner";
    public static final String ADMOB_UNIT_ID_NATIVE = "casio_admob_unit_id_native";
    public static final String ADMOB_UNIT_ID_FULLSCREEN = "casio_admob_unit_id_fullscreen";
    public static final String ADMOB_UNIT_ID_REWARD = "casio_admob_unit_id_reward";

    public static final String ENABLE_GRAPH = "casio_enable_graph";
    public static final String SHOW_BANNER_TOP_DISPLAY = "casio_show_banner_top_display";

    /**
     * Locally ONE defaults to false and TWO to an empty string; THREE has no default, so local
     * lookups give false or null.
     */
    public static final String CONFIG_FLAG_ONE = "zzzaabbaawwsawssadsab";
    public static final String CONFIG_FLAG_TWO = "zzzaabbaawwsawssadsa";
    public static final String CONFIG_FLAG_THREE = "zzzaabbaawwsawssadsas";
    protected NotSerializableException storedError;
    public RoundingMode roundingMode;

    public CloneNotSupportedException getCloneError() {
        return null;
    }
}
