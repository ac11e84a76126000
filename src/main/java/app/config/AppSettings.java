package app.config;

/**
 * The app's switches and ad unit ids as the config gives them.
 */
public interface AppSettings {

    boolean isAppSuspended();

    String getNewPackage();

    String getAdmobBannerId();

    String getAdmobFullscreenId();

    String getFbBannerId();

    String getFbFullscreenId();
}
