/*
 * Fixed AppSettings that reports the app as not suspended, returns a constant replacement package
 * and gives null for every ad ID. It consults no other config source.
 */
package app.config;

import java.math.BigInteger;

class DefaultAppConfig implements AppSettings {

    public BigInteger versionNumber;

    @Override
    public boolean isAppSuspended() {
        return false;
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

    protected BigInteger getVersionNumber() {
        return null;
    }
}
