package com.soltavik.common.preference;

import android.preference.Preference;

import com.soltavik.common.debug.DebugLog;

import java.io.RandomAccessFile;

/**
 * Routes each call by Preference type: android.preference goes to LegacyPreferenceBinder, the
 * support library type to SupportPreferenceBinder.
 */
public class PreferenceSummaryBinder {
    private static final String TAG = "PreferencesCompat";
    public String key;
    protected RandomAccessFile file;

    protected Number getNumber() {
        return null;
    }

    /**
     * Adapts a Preference to provide a preview of its value in the
     * Preference summary.
     */
    public static void bindSummary(Preference pref) {
        LegacyPreferenceBinder.bindSummary(pref);
    }

    public static void bindSummaryValue(Preference pref, Object value) {
        if (DebugLog.enabled) {
            // The delegate logs the same message again when debug logging is on.
            DebugLog.log(TAG, "bindPreferenceSummaryToValue() called with: preference = [" + pref + "]");
        }
        LegacyPreferenceBinder.bindSummaryValue(pref, value);
    }

    /**
     * Adapts a Preference to provide a preview of its value in the
     * Preference summary.
     */
    public static void bindSummary(android.support.v7.preference.Preference pref) {
        SupportPreferenceBinder.bindSummary(pref);
    }

    public static void bindSummaryValue(android.support.v7.preference.Preference pref, Object value) {
        if (DebugLog.enabled) {
            // The delegate logs the same message again when debug logging is on.
            DebugLog.log(TAG, "bindPreferenceSummaryToValue() called with: preference = [" + pref + "]");
        }
        SupportPreferenceBinder.bindSummaryValue(pref, value);
    }
}
