/*
 * Opens SettingsActivity on a page chosen by "extra_page" and checks which preference fragment
 * that page shows and what its preferences do. Changing the angle unit updates the summary and
 * sets result code 31201. Page 7 is the graph fragment. A reset from the root page restores the
 * default fixed digits, sets 31201, and finishes the activity. A comma decimal separator changes
 * the thousands choice. The M+ key of the simple keyboard defaults to its own function.
 */
package app.settings2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.preference.PreferenceManager;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.PreferenceFragmentCompat;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.core2.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    private SettingsActivity open(int page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra("extra_page", page);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // setup alone can leave posted fragment work pending, and idling lets the settings
        // fragment attach before the tests look it up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    private PreferenceFragmentCompat page(SettingsActivity activity) {
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager()
                .findFragmentById(R.id.settings_container);
    }

    @Test
    public void changingTheAngleUnitReturnsTheReloadResult() {
        SettingsActivity activity = open(1);
        PreferenceFragmentCompat fragment = page(activity);
        assertTrue(fragment instanceof CalculatorPreferencesFragment);
        ListPreference angle = (ListPreference) fragment.findPreference(activity.getString(R.string.pref_key_angle_unit));
        assertEquals("Degree (D)", angle.getSummary().toString());

        // ListPreference.setValue does not call the change listener. The listener is called by
        // hand first because it is the step that sets the result code, and setValue then stores
        // the value and updates the summary.
        angle.callChangeListener("RADIAN");
        angle.setValue("RADIAN");

        assertEquals("Radian (R)", angle.getSummary().toString());
        assertEquals(31201, shadowOf(activity).getResultCode());
    }

    @Test
    public void theGraphScreenAsksForPageSeven() {
        assertTrue(page(open(7)) instanceof GraphPreferencesFragment);
    }

    @Test
    public void resetFromTheRootPageRestoresDefaultsAndReturnsTheReloadResult() {
        SettingsActivity activity = open(0);
        PreferenceFragmentCompat root = page(activity);
        assertTrue(root instanceof PreferenceFragment);
        // A non-default value of "5" is stored first, so the reset has something to undo.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString(activity.getString(R.string.key_precision_fix_mode), "5").commit();

        root.findPreference(activity.getString(R.string.key_pref_reset)).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work that the positive button posts.
        shadowOf(Looper.getMainLooper()).idle();

        // The reset brings the fixed digits back to 2.
        assertEquals(2, new PreferenceStore(activity).getFixedDigits());
        assertEquals(31201, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCommaDecimalSeparatorTakesTheCommaAwayFromTheThousands() {
        SettingsActivity activity = open(3);
        PreferenceFragmentCompat fragment = page(activity);
        ListPreference decimal = (ListPreference) fragment.findPreference(activity.getString(R.string.key_pref_decimal_separator));
        ListPreference thousand = (ListPreference) fragment.findPreference(activity.getString(R.string.key_pref_thousand_separator));
        thousand.setValue("2");
        assertEquals("123,456,789.123456789",
                fragment.findPreference(activity.getString(R.string.pref_key_number_format_example)).getSummary().toString());

        // Choosing "1" for the decimal separator changes the thousands value from "2" to "1", and
        // PreferenceStore then reports ',' as the decimal separator.
        decimal.setValue("1");

        assertEquals("1", thousand.getValue());
        assertEquals(',', new PreferenceStore(activity).getDecimalSeparator());
    }

    @Test
    public void theSimpleKeyboardButtonsDefaultToTheirOwnFunctions() {
        PreferenceFragmentCompat fragment = page(open(4));
        ListPreference mplus = (ListPreference) fragment.findPreference(
                fragment.getString(R.string.pref_key_simple_keyboard_mplus_button));
        // The default value of the M+ preference is its own label string, and the summary shows
        // that same text.
        assertEquals(fragment.getString(R.string.keyboard_m_plus), mplus.getValue());
        assertEquals(fragment.getString(R.string.keyboard_m_plus), mplus.getSummary().toString());
    }
}
