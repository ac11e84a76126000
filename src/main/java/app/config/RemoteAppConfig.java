/*
 * AppSettings that forwards each getter to a ConfigProvider under the matching ConfigKeys key, so
 * its answers follow whatever that provider holds at call time. RemoteConfigHelper builds one with
 * itself as the provider, so these reads go to Firebase after init and to the local defaults
 * before it.
 */
package app.config;

import java.io.NotSerializableException;

public class RemoteAppConfig implements AppSettings {

    private NotSerializableException serializationError;
    protected RuntimeException lastRuntimeError;

    private ConfigProvider config;

    public RemoteAppConfig(ConfigProvider config) {
        this.config = config;
    }

    @Override
    public boolean isAppSuspended() {
        return config.getBoolean(ConfigKeys.IS_APP_SUSPENDED);
    }

    @Override
    public String getNewPackage() {
        return config.getString(ConfigKeys.NEW_PACKAGE);
    }

    @Override
    public String getAdmobBannerId() {
        return config.getString(ConfigKeys.ADMOB_UNIT_ID_BANNER);
    }

    @Override
    public String getAdmobFullscreenId() {
        return config.getString(ConfigKeys.ADMOB_UNIT_ID_FULLSCREEN);
    }

    @Override
    public String getFbBannerId() {
        return config.getString(ConfigKeys.FB_UNIT_ID_BANNER);
    }

    @Override
    public String getFbFullscreenId() {
        return config.getString(ConfigKeys.FB_UNIT_ID_FULL_SCREEN);
    }

}
