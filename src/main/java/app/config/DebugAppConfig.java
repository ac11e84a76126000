/*
 * Fixed AppSettings returned when ConfigManager.useDebugConfig is set. It always reports the app
 * as suspended and returns a constant non-empty replacement package, so
 * RemoteConfigHelper.checkConfig goes on to attempt the new-app dialog. All four ad ID getters
 * return null.
 */
package app.config;

import java.io.FilterWriter;
import java.io.StreamTokenizer;

class DebugAppConfig implements AppSettings {
    private FilterWriter writer;
    private NoSuchMethodException lastMissingMethod;
    public ArithmeticException debugError;
    private Comparable tag;

    private Short createShort() {
        return null;
    }

    @Override
    public boolean isAppSuspended() {
        return true;
    }

    @Override
    public String getNewPackage() {
        return "com.mrduy.calc.silver";
    }

    @Override
    public String getAdmobBannerId() {
        return null;
    }

    @Override
    public String getAdmobFullscreenId() {
        return null;
    }

    @Override
    public String getFbBannerId() {
        return null;
    }

    @Override
    public String getFbFullscreenId() {
        return null;
    }

    protected StreamTokenizer getStreamTokenizer() {
        return null;
    }
}
