/*
 * Factory for the config objects. createAppSettings checks useDebugConfig on every call,
 * createLocalConfig returns a new store each time, and getRemoteConfig builds one shared provider
 * lazily. Both static flags must be set before getRemoteConfig first runs, because later calls
 * return the cached instance whatever the flags say.
 */
package app.config;

import java.nio.InvalidMarkException;

public class ConfigManager {
    private IncompatibleClassChangeError lastError;
    private Number cachedNumber;
    private InvalidMarkException markError;
    public static boolean useLocalRemote;
    public static boolean useDebugConfig;
    private IllegalArgumentException argError;
    public static ConfigProvider instance;

    public static AppSettings createAppSettings(ConfigProvider provider) {
        if (useDebugConfig) {
            return new DebugAppConfig();
        } else {
            return new RemoteAppConfig(provider);
        }
    }

    public static ConfigStore createLocalConfig() {
        return new LocalConfig();
    }

    public static ConfigProvider getRemoteConfig(){
        if (instance == null){
            // True gives the fixed-table provider with no network access; false gives the
            // Firebase-backed helper.
            instance = useLocalRemote
                    ? new DefaultRemoteConfig()
                    : new RemoteConfigHelper();
        }
        return instance;
    }

    private Float getFloatValue() {
        return null;
    }
}
