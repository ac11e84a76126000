/*
 * Binds an Android framework Preference so that its summary previews its current value.
 * bindSummary installs a shared static listener on the preference, then calls that listener once
 * with the string stored in the default SharedPreferences, so the summary is right before any
 * change happens. The listener maps list values to their display entries, puts the raw text into
 * edit-text summaries, and leaves ringtone summaries untouched. The remaining helpers return null.
 */
package com.soltavik.common.preference;

import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.RingtonePreference;

import java.io.ObjectInputStream;

@Deprecated
public class DeprecatedPreferenceBinder {
    private android.support.v7.app.AppCompatDelegate delegate;

    /**
     * Adapts a Preference to provide a preview of its value in the
     * Preference summary.
     */
    public static void bindSummary(Preference pref) {
        if (pref == null) return;
        // Replaces any change listener already set on the preference, without checking for one
        // first.
        pref.setOnPreferenceChangeListener(listener);
        // Any exception is swallowed without logging, for example the ClassCastException getString
        // throws when the stored value is not a String.
        try {
            // Trigger the listener immediately with the preference's
            // current value.
            listener.onPreferenceChange(pref,
                    PreferenceManager
                            .getDefaultSharedPreferences(pref.getContext())
                            .getString(pref.getKey(), ""));
        } catch (Exception ignored) {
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
                // findIndexOfValue returns -1 when the value is not among the entry values, which
                // gives a null summary below.
                int index = listPreference.findIndexOfValue(stringValue);
                // Set the summary to reflect the new value.
                summary = index >= 0 ? listPreference.getEntries()[index] : null;

            } else if (preference instanceof RingtonePreference) {
                // Returns before setSummary, so a ringtone preference keeps whatever summary it
                // already had.
                return true;
            } else if (preference instanceof EditTextPreference) {
                EditTextPreference editTextPreference = (EditTextPreference) preference;
                editTextPreference.setSummary(stringValue);
                return true;
            }

            preference.setSummary(summary);
            return true;
        }
    };

    private TypeNotPresentException createTypeError() {
        return null;
    }

    private ThreadLocal getThreadLocal() {
        return null;
    }

    protected ObjectInputStream getInputStream() {
        return null;
    }

    protected Boolean getBoolean() {
        return null;
    }
}
