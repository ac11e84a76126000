/*
 * Firebase Remote Config-backed ConfigProvider. The constructor loads local defaults. init then
 * keeps a weak reference to the activity, installs those defaults in Firebase, starts an
 * asynchronous fetch and checks for suspension. A successful fetch activates the values and
 * notifies the activity, and a suspended app with a replacement package gets a dialog offering to
 * open it.
 */
package app.config;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.soltavik.common.checks.ActivityChecks;
import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.utils.StoreUtil;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.main.CalculatorActivity;

import java.lang.ref.WeakReference;

public class RemoteConfigHelper implements ConfigProvider {
    private static final String TAG = "RemoteConfigHelper";

    private FirebaseRemoteConfig firebaseConfig;
    /**
     * Weak, so the helper does not keep the activity alive; get() can return null once the
     * activity is collected.
     */
    private WeakReference<CalculatorActivity> activityRef;
    private AppSettings appSettings;
    /**
     * Field initialisers run before the constructor body, so this store exists when the
     * constructor calls loadDefaults.
     */
    private ConfigStore localConfig = ConfigManager.createLocalConfig();

    public RemoteConfigHelper() {
        localConfig.loadDefaults();
    }

    /**
     * Gets DebugAppConfig in debug mode, otherwise a RemoteAppConfig that reads back through this
     * helper. It runs just after fetchData starts, so it sees values already active, not what this
     * fetch brings.
     */
    private void checkConfig() {
        if (DebugLog.DEBUG) DebugLog.debug(TAG, "checkConfig() called");
        appSettings = ConfigManager.createAppSettings(this);
        if (appSettings.isAppSuspended()) {
            if (DebugLog.DEBUG) DebugLog.debug(TAG, "checkConfig: app suspended");
            String newPackage = appSettings.getNewPackage();
            // A null or empty package means no dialog; the local default is "", so a suspended app
            // without a remote package stays silent.
            if (newPackage != null && !newPackage.isEmpty()) {
                showNewAppDialog(newPackage);
            }
        }
    }

    /**
     * Show dialog notify new app available
     *
     * @param newPackage - package name to open
     * @return - always false
     */
    private boolean showNewAppDialog(final String newPackage) {
        if (DebugLog.DEBUG) DebugLog.debug(TAG, "showDialogNewApp() called with: newPackage = [" + newPackage + "]");
        // Skips the dialog when the activity is reported as restricted, unless debug config is on,
        // in which case it carries on regardless.
        if (ActivityChecks.isRestricted(activityRef.get()) && !ConfigManager.useDebugConfig) {
            return false;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activityRef.get());
        // This key has no local default, so a fixed text is used when the value comes back null or
        // empty.
        String message = firebaseConfig.getString("new_app_message");
        if (message == null || message.isEmpty()) {
            message = "This app is old, do you want to update new app?";
        }
        builder.setMessage(message);

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                StoreUtil.openApp(activityRef.get(), newPackage);
            }
        });

        builder.setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });

        builder.create().show();
        return false;
    }

    @Override
    public void fetchData() {
        if (DebugLog.DEBUG) DebugLog.debug(TAG, "fetchData() called");
        long cacheExpiration = 3600; // 1 hour in seconds.
        // If your app is using developer mode, cacheExpiration is set to 0, so each fetch will
        // retrieve values from the service.
        if (firebaseConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        }

        // The fetch completes asynchronously and only the listener sees the outcome, so
        // checkConfig in init does not wait for it.
        firebaseConfig.fetch(cacheExpiration)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            if (DebugLog.DEBUG) DebugLog.debug(TAG, "onComplete: fetch successfully");
                            // After config data is successfully fetched, it must be activated before newly fetched
                            // values are returned.
                            firebaseConfig.activateFetched();

                            // The activity may have been collected while the fetch was pending,
                            // hence the null check.
                            CalculatorActivity activity = activityRef.get();
                            if (activity != null) {
                                activity.onConfigFetched();
                            }

                        } else {
                            if (DebugLog.DEBUG) DebugLog.error(TAG, "onComplete: failed");
                        }
                    }
                });
    }

    @Override
    public void init(CalculatorActivity activity) {
        // Must run before fetchData or showNewAppDialog, which use firebaseConfig and activityRef
        // without null checks.
        activityRef = new WeakReference<>(activity);
        firebaseConfig = FirebaseRemoteConfig.getInstance();

        /*
         * Configure Firebase Remote Config settings with developer mode disabled.
         */
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        firebaseConfig.setConfigSettings(configSettings);
        // loadDefaults rebuilds the local map and returns it, so Firebase and the local fallback
        // share the same default values.
        firebaseConfig.setDefaults(localConfig.loadDefaults());
        fetchData();
        checkConfig();
    }

    @Override
    public boolean getBoolean(String key) {
        // Only init sets firebaseConfig, so before init every lookup falls back to LocalConfig and
        // its conversion rules.
        if (firebaseConfig == null) {
            if (DebugLog.DEBUG) DebugLog.error(TAG, "getBoolean: remote not init");
            return localConfig.getBoolean(key);
        }
        return firebaseConfig.getBoolean(key);
    }

    @Override
    public String getString(String key) {
        // Before init, a key with a Boolean default fails LocalConfig's String cast here.
        if (firebaseConfig == null) {
            if (DebugLog.DEBUG) DebugLog.error(TAG, "getBoolean: remote not init");
            return localConfig.getString(key);
        }
        return firebaseConfig.getString(key);
    }

}
