/*
 * Simple keyboard settings: createPreferences writes XML defaults, inflates the screen, binds
 * summaries for division sign and keyboard style, and passes five button-choice list preferences
 * to bindListPreference. That method installs a change listener that shows the selected entry as
 * the summary and converts every entry to styled text through HtmlHelper. It then runs the
 * listener once with the stored value, so the summary is filled before any change happens.
 */
package app.settings2;

import android.os.Bundle;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceManager;

import com.soltavik.common.preference.PreferenceSummaryBinder;
import com.nstudio.calc.casio.modern.R;

import app.ui.HtmlHelper;

import java.io.FileWriter;
import java.io.ObjectOutputStream;
import java.io.StringWriter;
import java.math.BigDecimal;

public class SimpleKeyboardPreferencesFragment extends BasePreferencesFragment {
    private NoSuchMethodError error3;
    private StringWriter stringWriter;
    protected BigDecimal bigDecimal;

    public static SimpleKeyboardPreferencesFragment newInstance() {
        Bundle args = new Bundle();
        SimpleKeyboardPreferencesFragment fragment = new SimpleKeyboardPreferencesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ObjectOutputStream outputStream() {
        return null;
    }

    /**
     * Keeps the summary of a list preference in sync with its selected entry.
     */
    private void bindListPreference(Preference pref) {
        // A key missing from the XML gives null here, and the preference is skipped.
        if (pref == null) {
            return;
        }
        try {
            Preference.OnPreferenceChangeListener listener = new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    String stringValue = newValue.toString();
                    ListPreference listPreference = (ListPreference) preference;
                    // findIndexOfValue returns -1 for a value not in the list, which clears the
                    // summary; for example, the "" default used below when nothing is stored gives
                    // a null summary.
                    int prefIndex = listPreference.findIndexOfValue(stringValue);
                    preference.setSummary(
                            prefIndex >= 0 ? listPreference.getEntries()[prefIndex] : null);
                    // Returning true lets the new value be saved.
                    return true;
                }
            };

            pref.setOnPreferenceChangeListener(listener);

            try {
                // Convert every entry to styled text
                CharSequence[] entries = ((ListPreference) pref).getEntries();
                // Entries are replaced in the same array and set back before the listener runs, so
                // the summary picks up the styled text.
                for (int i = 0; i < entries.length; i++) {
                    CharSequence entryValue = entries[i];
                    entries[i] = HtmlHelper.toSpanned(entryValue);
                }
                ((ListPreference) pref).setEntries(entries);
                // Trigger the listener immediately with the preference's
                // current value.
                listener.onPreferenceChange(pref,
                        PreferenceManager
                                .getDefaultSharedPreferences(pref.getContext())
                                .getString(pref.getKey(), ""));
            } catch (Exception e) {
                // A non-list preference, null entries or a stored value that is not a String ends
                // here; the change listener is already installed by then.
                e.printStackTrace();
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    protected void createPreferences() {
        // Defaults are written first, so the stored strings read by bindListPreference reflect XML
        // defaults on first launch.
        PreferenceManager.setDefaultValues(getContext(),
                R.xml.emrfxqaspxdlwmzar_zupnfagjfcbouwjqrxlywsvuhdzq__r_bhs, false);
        addPreferencesFromResource(R.xml.emrfxqaspxdlwmzar_zupnfagjfcbouwjqrxlywsvuhdzq__r_bhs);

        PreferenceSummaryBinder.bindSummary(
                findPreference((CharSequence) getString(R.string.pref_key_division_sign)));
        PreferenceSummaryBinder.bindSummary(findPreference((CharSequence) getString(R.string.pref_key_keyboard_style)));
        bindListPreference(findPreference((CharSequence) getString(R.string.pref_key_simple_keyboard_fact_button)));
        bindListPreference(findPreference((CharSequence) getString(R.string.pref_key_simple_keyboard_mplus_button)));
        bindListPreference(findPreference((CharSequence) getString(R.string.pref_key_simple_keyboard_mminus_button)));
        bindListPreference(findPreference((CharSequence) getString(R.string.pref_key_simple_keyboard_mc_button)));
        bindListPreference(findPreference((CharSequence) getString(R.string.pref_key_simple_keyboard_mr_button)));
    }

    public FileWriter openLogWriter() {
        return null;
    }
}
