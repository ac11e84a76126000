package app.config;

import java.util.Map;

/**
 * Config values kept on the device, the defaults of the remote config.
 */
public interface ConfigStore {

    String getString(String key);

    boolean getBoolean(String key);

    Map<String, Object> loadDefaults();
}
