/*
 * In-memory fallback store of default config values keyed by ConfigKeys strings. loadDefaults
 * rebuilds the map and returns it, so RemoteConfigHelper can also pass it to Firebase as defaults.
 * Both getters read that same map and find nothing until loadDefaults has run.
 */
package app.config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.MappedByteBuffer;
import java.util.HashMap;
import java.util.Map;

class LocalConfig implements ConfigStore {
    public File cacheFile;
    protected SecurityException lastSecurityError;
    private HashMap<String, Object> values = new HashMap<>();

    private Thread getWorkerThread() {
        return null;
    }

    @Override
    public String getString(String key) {
        if (values.containsKey(key)) {
            return (String) values.get(key);
        } else {
            return null;
        }
    }

    @Override
    public Map<String, Object> loadDefaults() {
        // Returns the live map rather than a copy, so a caller's changes show up in later
        // getString and getBoolean results.
        values = new HashMap<>();
        values.put(ConfigKeys.IS_APP_SUSPENDED, false);
        values.put(ConfigKeys.NEW_PACKAGE, "");
        values.put(ConfigKeys.SHOW_ADS_ON_EXIT, true);
        values.put(ConfigKeys.SHOW_ADS_ON_START, false);
        values.put(ConfigKeys.SHOW_ADS_ON_SPLASH_SCREEN, false);
        values.put(ConfigKeys.IS_SHOW_BANNER, true);
        values.put(ConfigKeys.ADS_NETWORK, "adx");
        values.put(ConfigKeys.SHOW_BANNER_TOP_DISPLAY, false);
        values.put(ConfigKeys.ADMOB_UNIT_ID_BANNER, "");
        values.put(ConfigKeys.ADMOB_UNIT_ID_BIG_BANNER, "");
        values.put(ConfigKeys.ADMOB_UNIT_ID_FULLSCREEN, "");
        values.put(ConfigKeys.FB_UNIT_ID_BANNER, "");
        values.put(ConfigKeys.FB_UNIT_ID_BIG_BANNER, "");
        values.put(ConfigKeys.FB_UNIT_ID_FULL_SCREEN, "");
        values.put(ConfigKeys.ENABLE_GRAPH, true);

        values.put(ConfigKeys.CONFIG_FLAG_ONE, false);
        values.put(ConfigKeys.CONFIG_FLAG_TWO, "");
        return values;
    }

    protected SecurityException getSecurityError() {
        return null;
    }

    @Override
    public boolean getBoolean(String key) {
        // Goes through the value's text form: Boolean true and a String "true" in any letter case
        // give true, while "" or any other text gives false. A missing key such as
        // CONFIG_FLAG_THREE gives false.
        if (values.containsKey(key)) {
            String value = String.valueOf(values.get(key));
            return Boolean.valueOf(value);
        } else {
            return false;
        }
    }

    protected FileOutputStream openOutputStream() {
        return null;
    }

    public MappedByteBuffer mapFile() {
        return null;
    }
}
