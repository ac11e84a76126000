/*
 * Calculator settings screen. createPreferences inflates its XML resource through the base class,
 * then passes five preferences to PreferenceSummaryBinder, found by string-resource keys for angle
 * unit, fraction, default complex output, bit size and percent calculation type.
 */
package app.settings2;

import android.os.Bundle;

import com.soltavik.common.preference.PreferenceSummaryBinder;
import com.nstudio.calc.casio.modern.R;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;

public class CalculatorPreferencesFragment extends BasePreferencesFragment {
    public ByteBuffer byteBuffer;
    protected StringBuffer stringBuffer;
    private Number number;
    protected StrictMath strictMath;

    /**
     * Creates the fragment with an empty argument Bundle; the screen itself is built later, when
     * the base class calls createPreferences.
     */
    public static CalculatorPreferencesFragment newInstance() {
        Bundle args = new Bundle();
        CalculatorPreferencesFragment fragment = new CalculatorPreferencesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ByteArrayInputStream inputstream() {
        return null;
    }

    @Override
    protected void createPreferences() {
        // Inflation must come first, because each findPreference call below looks up a key in the
        // hierarchy it creates.
        addPreferencesFromResource(R.xml.iwngncpslpzewmejrevefeiqhbqpumhozqtqrfhjeirgjbefmgq_i);
        PreferenceSummaryBinder.bindSummary(findPreference((CharSequence) getString(R.string.pref_key_angle_unit)));
        PreferenceSummaryBinder.bindSummary(findPreference((CharSequence) getString(R.string.key_fraction)));
        PreferenceSummaryBinder.bindSummary(findPreference((CharSequence) getString(R.string.key_def_output_complex)));
        PreferenceSummaryBinder.bindSummary(findPreference((CharSequence) getString(R.string.pref_key_bit_size)));
        PreferenceSummaryBinder.bindSummary(findPreference((CharSequence) getString(R.string.pref_key_percent_calculate_type)));
    }
}
