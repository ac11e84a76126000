/*
 * The same summary-binding flow for support-library v7 preferences. bindSummary logs when DebugLog
 * is enabled, attaches the shared static listener only when none is present, and runs it once with
 * the value stored in the default SharedPreferences. bindSummaryValue runs it with a value passed
 * in by the caller. The listener writes a list entry label or the raw string into the summary. The
 * two trailing helpers return null.
 */
package com.soltavik.common.preference;

import android.support.v7.preference.EditTextPreference;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceManager;

import com.soltavik.common.debug.DebugLog;

import java.io.FilterInputStream;
import java.math.BigInteger;

public class SupportPreferenceBinder {
    private static final String TAG = "PreferencesCompat";

    /**
     * Adapts a Preference to provide a preview of its value in the
     * Preference summary.
     */
    public static void bindSummary(Preference pref) {
        if (DebugLog.enabled) {
            DebugLog.log(TAG, "bindPreferenceSummaryToValue() called with: preference = [" + pref + "]");
        }

        if (pref == null) return;

        // Set the listener to watch for value changes.
        if (pref.getOnPreferenceChangeListener() == null) {
            // An existing listener is kept, but the shared listener is still invoked directly
            // below, so the summary is set either way.
            pref.setOnPreferenceChangeListener(listener);
        }
        // getString throws ClassCastException if the key holds a value that is not a String; that
        // and any failure in the listener are printed and not rethrown.
        try {
            // Trigger the listener immediately with the preference's
            // current value.
            listener.onPreferenceChange(pref,
                    PreferenceManager
                            .getDefaultSharedPreferences(pref.getContext())
                            .getString(pref.getKey(), ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void bindSummaryValue(Preference pref, Object value) {
        if (DebugLog.enabled) {
            DebugLog.log(TAG, "bindPreferenceSummaryToValue() called with: preference = [" + pref + "]");
        }
        if (pref == null) return;
        try {
            // A null value reaches toString in the listener and fails with a NullPointerException,
            // which is caught below.
            listener.onPreferenceChange(pref, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final Preference.OnPreferenceChangeListener listener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object value) {
            String stringValue = value.toString();
            CharSequence summary = stringValue;
            if (preference instanceof ListPreference) {
                ListPreference listPreference = (ListPreference) preference;
                int index = listPreference.findIndexOfValue(stringValue);
                // Null when findIndexOfValue returns -1, meaning the value has no matching entry;
                // setSummary then receives null.
                summary = index >= 0 ? listPreference.getEntries()[index] : null;
            } else if (preference instanceof EditTextPreference) {
                EditTextPreference editTextPreference = (EditTextPreference) preference;
                editTextPreference.setSummary(stringValue);
                return true;
            }

            preference.setSummary(summary);
            return true;
        }
    };
    private BigInteger bigInteger;

    protected FilterInputStream getStream() {
        return null;
    }

    private Character getCharacter() {
        return null;
    }
}
