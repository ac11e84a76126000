/*
 * Number format settings: createPreferences writes XML defaults, inflates the format screen, calls
 * updateSeparatorPreferences, binds summaries and registers this fragment on the default
 * SharedPreferences. Whenever a decimal, thousand or thousandth separator key changes,
 * onSharedPreferenceChanged reruns updateSeparatorPreferences. That method rebuilds the thousand
 * and thousandth choice lists around the decimal separator and rewrites the example summary from
 * values read back through a PreferenceStore. onDestroy removes the registration.
 */
package app.settings2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceManager;
import android.view.View;

import com.soltavik.common.preference.PreferenceSummaryBinder;
import com.nstudio.calc.casio.modern.R;

import app.core2.PreferenceStore;
import app.dialog.DecimalFormatDialog;
import app.expr.value.NumberElement;

public class NumberFormatPreferencesFragment extends BasePreferencesFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Created in createPreferences before the first updateSeparatorPreferences call, which reads
     * separators from it to build the example.
     */
    private PreferenceStore formatter;

    public static NumberFormatPreferencesFragment newInstance() {
        Bundle args = new Bundle();
        NumberFormatPreferencesFragment fragment = new NumberFormatPreferencesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Offers only thousand separators that differ from the chosen decimal separator
     * and refreshes the number format example.
     */
    private void updateSeparatorPreferences() {
        ListPreference decimalSeparator = (ListPreference) findPreference((CharSequence) getString(R.string.key_pref_decimal_separator));
        ListPreference thousandSeparator = (ListPreference) findPreference((CharSequence) getString(R.string.key_pref_thousand_separator));
        ListPreference thousandthSeparator = (ListPreference) findPreference((CharSequence) getString(R.string.key_pref_thousandth_separator));

        String decimalValue = decimalSeparator.getValue();
        // A null or "0" decimal value selects the list offering comma (value "2"); any other value
        // selects the list offering point (value "1"). None, space and apostrophe keep codes 0, 3
        // and 4 in both lists.
        if (decimalValue != null && !decimalValue.equals("0")) {
            CharSequence[] entries = new String[]{
                    getString(R.string.thousand_sep_none),
                    getString(R.string.thousand_sep_point),
                    getString(R.string.thousand_sep_space),
                    getString(R.string.thousand_sep_apostrophe)
            };
            CharSequence[] values = new String[]{
                    "0", "1", "3", "4"
            };
            thousandSeparator.setEntries(entries);
            thousandSeparator.setEntryValues(values);
            // A stored comma has no entry in this list, so it is moved to point; for example,
            // thousand "2" with decimal "1" becomes "1". getValue must not be null here, and
            // createPreferences writes XML defaults before this first runs.
            if (thousandSeparator.getValue().equals("2")) thousandSeparator.setValue("1");

            thousandthSeparator.setEntries(entries);
            thousandthSeparator.setEntryValues(values);
            if (thousandthSeparator.getValue().equals("2")) thousandthSeparator.setValue("1");

        } else {
            CharSequence[] entries = new String[]{
                    getString(R.string.thousand_sep_none),
                    getString(R.string.thousand_sep_comma),
                    getString(R.string.thousand_sep_space),
                    getString(R.string.thousand_sep_apostrophe)
            };
            CharSequence[] values = new String[]{
                    "0", "2", "3", "4"
            };
            thousandSeparator.setEntries(entries);
            thousandSeparator.setEntryValues(values);
            // Mirror case: a stored point becomes comma. Once the listener is registered, each
            // setValue persists a change that calls onSharedPreferenceChanged, so this method runs
            // once more; that nested run finds the remapped value, sets nothing and ends.
            if (thousandSeparator.getValue().equals("1")) thousandSeparator.setValue("2");

            thousandthSeparator.setEntries(entries);
            thousandthSeparator.setEntryValues(values);
            if (thousandthSeparator.getValue().equals("1")) thousandthSeparator.setValue("2");

        }
        PreferenceSummaryBinder.bindSummary(thousandSeparator);
        PreferenceSummaryBinder.bindSummary(thousandthSeparator);


        // Example: thousand ' ', decimal ',' and no thousandth separator give "123 456
        // 789,123456789"; a null separator leaves its digits unsplit.
        String prefixExample = "";
        Character thousandSep = formatter.getThousandSeparator();
        if (thousandSep != null) prefixExample = "123" + thousandSep + "456" + thousandSep + "789";
        else prefixExample += "123456789";
        prefixExample += formatter.getDecimalSeparator();
        Character thousandthSep = formatter.getThousandthSeparator();
        if (thousandthSep != null)
            prefixExample += "123" + thousandthSep + "456" + thousandthSep + "789";
        else prefixExample += "123456789";

        Preference formatExample = findPreference((CharSequence) getString(R.string.pref_key_number_format_example));
        if (formatExample != null) {
            formatExample.setSummary(prefixExample);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in createPreferences, so the destroyed fragment stops
        // receiving change callbacks.
        PreferenceManager.getDefaultSharedPreferences(getContext()).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    protected void createPreferences() {
        // Defaults are written before inflation and before updateSeparatorPreferences, whose
        // equals calls need stored separator values.
        PreferenceManager.setDefaultValues(getContext(),
                R.xml.preferences_format, false);
        addPreferencesFromResource(R.xml.preferences_format);
        formatter = new PreferenceStore(getContext());

        ListPreference pfDecimalSeparator = (ListPreference)
                findPreference((CharSequence) getString(R.string.key_pref_decimal_separator));
        ListPreference pfThousandSeparator = (ListPreference)
                findPreference((CharSequence) getString(R.string.key_pref_thousand_separator));

        updateSeparatorPreferences();

        PreferenceSummaryBinder.bindSummary(pfDecimalSeparator);
        PreferenceSummaryBinder.bindSummary(pfThousandSeparator);

        PreferenceSummaryBinder.bindSummary(findPreference((CharSequence) getString(R.string.key_precision_fix_mode)));
        PreferenceSummaryBinder.bindSummary(findPreference((CharSequence) getString(R.string.key_precision_science_mode)));
        PreferenceSummaryBinder.bindSummary(findPreference((CharSequence) getString(R.string.key_precision_eng_mode)));

        // Registered after the first updateSeparatorPreferences call, so the setValue calls in
        // that first pass do not re-enter it.
        PreferenceManager.getDefaultSharedPreferences(getContext()).registerOnSharedPreferenceChangeListener(this);

        Preference selectDecimalMode = findPreference((CharSequence) getString(R.string.pref_key_select_decimal_format_mode));
        selectDecimalMode.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Opens the decimal format dialog with a fixed sample value and no anchor view;
                // returning false leaves the click unconsumed.
                DecimalFormatDialog dialog = DecimalFormatDialog.newInstance(new NumberElement(1231.1234567891124));
                dialog.show(getActivity(), (View) null);
                return false;
            }
        });
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the three separator keys trigger a rebuild; changes to any other key are ignored
        // here.
        if (key.equals(getString(R.string.key_pref_decimal_separator)) ||
                key.equals(getString(R.string.key_pref_thousand_separator)) ||
                key.equals(getString(R.string.key_pref_thousandth_separator))) {
            updateSeparatorPreferences();
        }
    }
}
