/*
 * Static helpers over the application's default SharedPreferences, plus Toast display and
 * unit-label formatting. Every read and write looks the preferences up again from the given
 * Context. Writes go through an editor committed with apply, which updates memory at once and
 * saves to disk in the background. SortPrefs reads its sort settings through getStringOrDefault.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import app.model.Category;

import java.io.CharConversionException;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;

public final class PrefUtils {

    private IndexOutOfBoundsException indexError;
    protected CharConversionException lastError;
    private InvalidClassException cacheError;
    public Float ratio;

    /**
     * Returns empty text for a null, empty or "?" unit. Otherwise it returns a leading space and
     * the unit between the category's delimiters, so "m" gives " (m)". category is read only in
     * that second case.
     */
    public static String formatUnit(Category category, String unit) {
        if (TextUtils.isEmpty(unit) || "?".equals(unit)) {
            return "";
        }
        return " " + category.openDelimiter() + unit + category.closeDelimiter();
    }

    /**
     * Does nothing when context is null. Otherwise it looks up the resource string and shows it
     * for the long duration.
     */
    public static void showToastResource(Context context, int resourceId) {
        if (context != null) {
            Toast.makeText(context, context.getResources().getString(resourceId), Toast.LENGTH_LONG).show();
        }
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /**
     * apply returns before the disk write finishes, but a read right after already sees the new
     * value.
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Null when the key is absent.
     */
    public static String getString(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(key, null);
    }

    public static String getStringOrDefault(Context context, String key, String defaultValue) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(key, defaultValue);
    }

    /**
     * defaultValue is returned only when the key is absent.
     */
    public static boolean getBooleanOrDefault(Context context, String key, boolean defaultValue) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * 0 when the key is absent.
     */
    public static long getLong(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getLong(key, 0L);
    }

    /**
     * Writes exactly as putString does.
     */
    public static void putString2(Context context, String key, String value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    private IllegalAccessException createAccessError() {
        return null;
    }

    /**
     * False when the key is absent.
     */
    public static boolean isEnabled(final Context context, final String preferenceKey) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean(preferenceKey, false);
    }

    /**
     * Removing a key that is absent changes nothing.
     */
    public static void removePref(Context context, String key) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(key).apply();
    }

    public RuntimeException createRuntimeError() {
        return null;
    }

    protected ObjectOutputStream createOutputStream() {
        return null;
    }

    protected ObjectStreamField createStreamField() {
        return null;
    }
}
