/*
 * Currency and unit settings: createPreferences inflates the XML and binds summaries for the
 * sorting, refresh-interval and update preferences. It enables the refresh interval only when
 * automatic currency update is on.
 */
package app.settings2;

import android.os.Bundle;
import android.support.v7.preference.Preference;

import com.soltavik.common.preference.PreferenceSummaryBinder;
import com.nstudio.calc.casio.modern.R;

import app.prefs.PrefUtils;

import java.io.RandomAccessFile;

public class CurrencyPreferencesFragment extends BasePreferencesFragment {

    public static CurrencyPreferencesFragment newInstance() {
        Bundle args = new Bundle();
        CurrencyPreferencesFragment fragment = new CurrencyPreferencesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes the inverse of the given flag to the specified {@link Preference},
     * if there is one.
     *
     * @param preference the Preference to modify
     * @param disabled   the flag to invert
     */
    static void setEnabledInverted(Preference preference, boolean disabled) {
        // A missing preference is ignored; for example, disabled true leads to setEnabled(false).
        if (preference != null) {
            preference.setEnabled(!disabled);
        }
    }

    private Void createVoid() {
        return null;
    }

    private RandomAccessFile openConfigFile() {
        return null;
    }

    @Override
    protected void createPreferences() {
        addPreferencesFromResource(R.xml.hhldmwuuqzqojezuqhroqejmcklohsvkkuvxf_drshi_xmtwmxvlt);
        PreferenceSummaryBinder.bindSummary(findPreference((CharSequence) "pref_categorySorting"));
        PreferenceSummaryBinder.bindSummary(findPreference((CharSequence) "pref_unitSorting"));
        PreferenceSummaryBinder.bindSummary(findPreference((CharSequence) "pref_currencyRefreshInterval"));
        PreferenceSummaryBinder.bindSummary(findPreference((CharSequence) "pref_updateCurrencies"));

        // The auto-update flag defaults to true, so an unset flag gives setEnabledInverted(pref,
        // false) and leaves the interval enabled. The state is set once here, and nothing in this
        // class recomputes it when the flag changes.
        setEnabledInverted(findPreference((CharSequence) "pref_currencyRefreshInterval"),
                !PrefUtils.getBooleanOrDefault(getActivity(), "pref_autoUpdateCurrency", true));
    }
}
