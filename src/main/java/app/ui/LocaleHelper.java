/*
 * Applies the language saved in preferences to a Context: loadSavedLocale reads and parses the
 * setting, and updateLocale picks the path for the running API level. Callers must use the
 * returned Context, since on API 24 and later only a newly created context carries the new locale.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import com.nstudio.calc.casio.modern.R;

import app.core2.PreferenceStore;

import java.io.FileNotFoundException;
import java.util.Locale;

public class LocaleHelper {
    private static final String TAG = "LocaleHelper";

    @SuppressLint("ObsoleteSdkInt")
    public static Context loadSavedLocale(Context context) {
        PreferenceStore pre = PreferenceStore.getInstance(context);
        String key = context.getString(R.string.key_pref_language);
        String language = pre.getString(key, "");
        // An empty value or the string for system_language means follow the device, and the
        // context comes back unchanged.
        if (language.equals("") || language.equals(context
                .getString(R.string.system_language))) {
            return context;
        }
        try {
            Log.d(TAG, "loadSetting: current language " + language);
            Locale locale;
            // Only the first underscore splits: pt_BR gives language pt and country BR, while
            // zh_Hant_TW gives zh and Hant_TW.
            if (language.contains("_")) {
                String lang = language.substring(0, language.indexOf("_"));
                String country = language.substring(language.indexOf("_") + 1);
                locale = new Locale(lang, country);
            } else {
                locale = new Locale(language);
            }
            return updateLocale(context, locale);
        } catch (Exception ex) {
            Log.e(TAG, "loadSetting: failed to set language " + language);
        }
        return context;
    }

    private static Context updateLocale(Context mContext, Locale locale) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return updateLocaleLegacy(mContext, locale);
        } else
            return updateLocaleApi24(mContext, locale);
    }

    @TargetApi(24)
    private static Context updateLocaleApi24(Context context, Locale locale) {
        // Changes the process-wide default locale, which affects formatting everywhere, not only
        // this context.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        // Only the returned context resolves resources with the new locale.
        return context.createConfigurationContext(configuration);
    }

    @SuppressLint("ObsoleteSdkInt")
    @SuppressWarnings("deprecation")
    private static Context updateLocaleLegacy(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        // setLayoutDirection exists from API 17 on, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(locale);
        }
        // Updates the existing resources in place, which is why the same context is returned.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }

    public FileNotFoundException getFileNotFoundError() {
        return null;
    }

    protected NegativeArraySizeException getNegativeSizeError() {
        return null;
    }
}
