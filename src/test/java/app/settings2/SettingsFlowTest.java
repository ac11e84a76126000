/*
 * Each test changes a setting through SettingsActivity, opened on a page chosen by the
 * "extra_page" extra. It then opens a new CalculatorActivity, presses buttons named by their id
 * names, and reads the result line. The setting must be chosen before calculate runs, because the
 * calculator is created afterwards and picks up what was stored. The theme and font pages signal a
 * selection with result code 31201. A premium choice instead leaves its page open with a dialog.
 */
package app.settings2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.font.FontActivity;
import com.nstudio.calc.casio.modern.main.CalculatorActivity;
import com.nstudio.calc.casio.modern.programming.EditorThemeActivity;
import com.nstudio.calc.casio.modern.settings.SettingsActivity;
import com.soltavik.calc.casio.theme.ThemeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import app.core2.PreferenceStore;
import app.ui.FontLoader;
import app.ui.ThemeHelper;

/** A setting changed on its settings page, then the calculator (as the 31201 reload starts it again) keyed. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFlowTest {

    /**
     * idleFor also runs main-looper tasks that were posted with delays of up to 100 ms, not only
     * the ones already due.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Every activity gets the "extra_page" extra, and callers pass 0 where only SettingsActivity
     * uses it.
     */
    private static <T extends Activity> T open(Class<T> type, int page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("extra_page", page);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static PreferenceFragmentCompat page(int page) {
        return (PreferenceFragmentCompat) open(SettingsActivity.class, page)
                .getSupportFragmentManager().findFragmentById(R.id.settings_container);
    }

    /**
     * setValue writes the choice through the preference, so the next activity that opens reads it.
     */
    private static void choose(int page, int key, String value) {
        PreferenceFragmentCompat fragment = page(page);
        ((ListPreference) fragment.findPreference(fragment.getString(key))).setValue(value);
    }

    /** The calculator's result line after the keys. */
    private static String calculate(String... keys) throws InterruptedException {
        CalculatorActivity activity = open(CalculatorActivity.class, 0);
        for (String key : keys) {
            // Button names are turned into view ids at run time, so a name with no matching id
            // fails here.
            activity.findViewById(activity.getResources().getIdentifier(key, "id", activity.getPackageName())).performClick();
            idle();
        }
        TextView output = activity.findViewById(R.id.display_output);
        // The result may appear later. This waits up to 200 rounds of 25 ms, about 5 s, and
        // returns empty text if nothing arrives.
        for (int i = 0; i < 200 && output.getText().length() == 0; i++) {
            Thread.sleep(25);
            idle();
        }
        return output.getText().toString();
    }

    @Test
    public void radiansMakeSinOfHalfPiOne() throws Exception {
        // In radians, sin(π/2) = 1. The SHIFT and exp keys must type π for the expected "1" to
        // come out.
        choose(1, R.string.pref_key_angle_unit, "RADIAN");
        assertEquals("1", calculate("btn_sin", "btn_shift", "btn_exp", "btn_divied", "btn_two",
                "btn_closed_parentheses", "btn_equals"));
    }

    @Test
    public void decimalOutputAndTheFixFormatPickedInItsDialog() throws Exception {
        choose(1, R.string.key_fraction, "DECIMAL");
        // In decimal output, 1/3 shows as 0.33333333333, with eleven digits after the point.
        assertEquals("0.33333333333", calculate("btn_one", "btn_divied", "btn_three", "btn_equals"));

        PreferenceFragmentCompat format = page(3);
        format.findPreference(format.getString(R.string.pref_key_select_decimal_format_mode)).performClick();
        idle();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        rows.getChildAt(1).performClick(); // "Fix", 2 digits by default
        // Fix with 2 digits rounds 2/3 = 0.666… to 0.67.
        assertEquals("0.67", calculate("btn_two", "btn_divied", "btn_three", "btn_equals"));
    }

    @Test
    public void theNumberFormatSeparatorsReachTheResult() throws Exception {
        choose(3, R.string.key_pref_thousand_separator, "2");
        // 1234567 × 3 = 3703701, grouped in threes with commas.
        assertEquals("3,703,701", calculate("btn_one", "btn_two", "btn_three", "btn_four", "btn_five", "btn_six",
                "btn_seven", "btn_multiply", "btn_three", "btn_equals"));

        PreferenceFragmentCompat format = page(3);
        ((ListPreference) format.findPreference(format.getString(R.string.key_pref_decimal_separator))).setValue("1");
        // After this decimal-separator value, the example summary swaps the marks: dots group the
        // thousands and a comma separates the decimals.
        assertEquals("123.456.789,123456789",
                format.findPreference(format.getString(R.string.pref_key_number_format_example)).getSummary().toString());
        choose(1, R.string.key_fraction, "DECIMAL");
        // 1234 + 1/4 = 1234.25, printed in decimal with the swapped separators.
        assertEquals("1.234,25", calculate("btn_one", "btn_two", "btn_three", "btn_four", "btn_add", "btn_one",
                "btn_divied", "btn_four", "btn_equals"));
    }

    @Test
    public void theAboutPageShowsTheVersionAndFree() {
        // Page 8 is the About page, and its version label ends in "Free".
        assertEquals("3.8.5-07-01-2019-21-release Free",
                ((TextView) open(SettingsActivity.class, 8).findViewById(R.id.txt_version)).getText().toString());
    }

    @Test
    public void theSecondThemeRestylesTheCalculatorAndAPremiumOneAsksForTheUpgrade() {
        ThemeActivity themes = open(ThemeActivity.class, 0);
        assertEquals("Theme", themes.getTitle().toString());
        ((ViewPager) themes.findViewById(R.id.view_pager)).setCurrentItem(1);
        themes.findViewById(R.id.fab_select).performClick();
        // Selecting the second theme sets result code 31201.
        assertEquals(31201, shadowOf(themes).getResultCode());
        TypedValue background = new TypedValue();
        // A new calculator reads the saved theme, so its mainBackground attribute resolves to
        // black.
        CalculatorActivity calculator = open(CalculatorActivity.class, 0);
        calculator.getTheme().resolveAttribute(R.attr.mainBackground, background, true);
        assertEquals(0xFF000000, background.data); // "Black"
        // the display takes the theme's display colours, as the theme's preview page shows them
        View display = (View) calculator.findViewById(R.id.display_output).getParent();
        assertEquals(0xFF000000, ((android.graphics.drawable.ColorDrawable) display.getBackground()).getColor());
        assertEquals(0xFFFFFFFF, ((TextView) calculator.findViewById(R.id.display_output)).getCurrentTextColor());

        themes = open(ThemeActivity.class, 0);
        ((ViewPager) themes.findViewById(R.id.view_pager)).setCurrentItem(3);
        themes.findViewById(R.id.fab_select).performClick();
        // Item 3 is a premium theme. Its select leaves the theme page open, keeps the saved theme
        // "Black", and shows a dialog.
        assertFalse(themes.isFinishing());
        assertEquals("Black", ThemeHelper.getSavedThemeName(themes));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a font file that isn't there fails to load, as on a device
    public void aFreeFontReachesTheDisplayPremiumFontsAreGatedAndTheirDownloadFails() {
        FontActivity fonts = open(FontActivity.class, 0);
        RecyclerView list = fonts.findViewById(R.id.recycler_view);
        // Scrolling to position 5 binds the rows at positions 4 and 5, so their view holders can
        // be found.
        list.scrollToPosition(5);
        idle();
        View bundled = list.findViewHolderForAdapterPosition(4).itemView, remote = list.findViewHolderForAdapterPosition(5).itemView;
        // the storage stand-in fails the download: nothing is saved, the row falls back as its loader does
        assertFalse(new File(fonts.getFilesDir(), "fonts/DejaVuSerif-Italic.ttf").exists());
        // The button of row 5 shows the premium_only text instead of a select action.
        assertEquals(fonts.getString(R.string.premium_only), ((TextView) remote.findViewById(R.id.btn_select)).getText().toString());
        bundled.findViewById(R.id.btn_select).performClick();
        // Selecting row 4 shows a dialog and does not close the font page.
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
        assertFalse(fonts.isFinishing());

        list.scrollToPosition(0);
        idle();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_select).performClick();
        // The free font at position 1 is saved as the font name, and the page returns result code
        // 31201.
        assertEquals(31201, shadowOf(fonts).getResultCode());
        String name = new PreferenceStore(fonts).getFontName();
        assertEquals("DejaVuSans-ExtraLight.ttf", name);
        TextView display = open(CalculatorActivity.class, 0).findViewById(R.id.display_input);
        // The typeface of the new calculator's input line must match what FontLoader loads for the
        // saved name.
        assertEquals(FontLoader.loadTypeface(fonts, name), display.getTypeface());
    }

    @Test
    public void theEditorPageOpensTheEditorThemes() {
        PreferenceFragmentCompat editor = page(6);
        // The preference with key "change_theme" on page 6 starts EditorThemeActivity.
        editor.findPreference("change_theme").performClick();
        assertEquals(EditorThemeActivity.class.getName(),
                shadowOf(editor.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
