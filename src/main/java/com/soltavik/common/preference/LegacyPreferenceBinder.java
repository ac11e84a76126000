/*
 * Binds Android framework preferences so that their summaries show the current value. bindSummary
 * logs when debugging is enabled, attaches the shared static listener only if none is set, then
 * feeds it the string stored in the default SharedPreferences. bindSummaryValue feeds the listener
 * a value from the caller instead and never attaches it. The listener shows the display entry of a
 * list preference, or the raw string for other types. The remaining methods return null.
 */
package com.soltavik.common.preference;

import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.soltavik.common.debug.DebugLog;

import java.io.PrintStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;

public class LegacyPreferenceBinder {
    /**
     * Log tag passed to DebugLog by both binding methods.
     */
    private static final String TAG = "PreferencesCompat";
    public BigInteger bigInteger;

    public ByteBuffer getByteBuffer() {
        return null;
    }

    public ReadOnlyBufferException getReadOnly() {
        return null;
    }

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
            // Keeping an existing listener means a caller's own listener is not replaced; the
            // direct call below still runs the shared one, so the summary is set either way.
            pref.setOnPreferenceChangeListener(listener);
        }
        try {
            // Trigger the listener immediately with the preference's
            // current value.
            listener.onPreferenceChange(pref,
                    PreferenceManager
                            .getDefaultSharedPreferences(pref.getContext())
                            .getString(pref.getKey(), ""));
        } catch (Exception e) {
            // Failures, such as a stored value that is not a String, are printed to the error
            // stream and not rethrown.
            e.printStackTrace();
        }
    }

    public static void bindSummaryValue(Preference pref, Object value) {
        if (DebugLog.enabled) {
            DebugLog.log(TAG, "bindPreferenceSummaryToValue() called with: preference = [" + pref + "]");
        }
        if (pref == null) return;
        try {
            // value must be non-null because the listener calls toString on it; a null value
            // becomes a NullPointerException that is caught below.
            listener.onPreferenceChange(pref, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final Preference.OnPreferenceChangeListener listener
            = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object value) {
            String stringValue = value.toString();
            CharSequence summary = stringValue;
            if (preference instanceof ListPreference) {
                // For list preferences, look up the correct display value in the entries.
                ListPreference listPreference = (ListPreference) preference;
                // For the value "b" with entry values [a, b] the index is 1 and the summary
                // becomes entries[1]; an unknown value gives -1 and a null summary.
                int index = listPreference.findIndexOfValue(stringValue);
                // Set the summary to reflect the new value.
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
    protected PrintStream printStream;

    private ClassCastException createClassCast() {
        return null;
    }
}
