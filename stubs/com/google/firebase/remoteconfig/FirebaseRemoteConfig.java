// Stand-in for Firebase Remote Config (not served): no remote values exist, so a fetch succeeds with
// nothing new and every value is the app's own default.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public void setDefaults(Map<String, Object> values) {
        defaults.clear();
        defaults.putAll(values);
    }

    /**
     * Ignores cacheExpirationSeconds and contacts no server; the task always succeeds with a null
     * result, delivered later on the main thread.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        return new Task<Void>() {
            {
                succeed(null);
            }
        };
    }

    public boolean activateFetched() {
        return false;
    }

    public String getString(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public boolean getBoolean(String key) {
        Object value = defaults.get(key);
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(getString(key));
    }

    public Info getInfo() {
        return new Info();
    }

    public class Info {

        public FirebaseRemoteConfigSettings getConfigSettings() {
            return settings;
        }
    }
}
