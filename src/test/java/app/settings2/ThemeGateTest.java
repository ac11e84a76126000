/*
 * Checks how ThemeHelper treats a user with no recorded purchase: which theme is listed first, a
 * free theme saved by name and read back as its style, and a paid theme saved by name. Each save
 * is followed by reads of the saved state, so the assertions depend on the order of the saveTheme
 * calls.
 */
package app.settings2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.nstudio.calc.casio.modern.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.ThemeHelper;

@RunWith(RobolectricTestRunner.class)
public class ThemeGateTest {

    @Test
    public void aFreeUserGetsTheFreeThemesOnlyAndTheDefaultForAPaidOne() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(R.style.ThemeShadesOfGrey, ThemeHelper.getThemes(context).get(0).getStyleId());

        ThemeHelper.saveTheme(context, "White");
        assertEquals(2, ThemeHelper.getThemeIndex(context));
        assertEquals(R.style.ThemeSolidWhite, ThemeHelper.getStyleIdByName(ThemeHelper.getSavedThemeName(context), context));

        ThemeHelper.saveTheme(context, "Amoled");
        assertEquals(true, ThemeHelper.isPaidTheme(ThemeHelper.getThemeIndex(context)));
        // getThemeIndex still reports a paid index for the saved name, so the fall back to
        // ThemeShadesOfGrey happens when the name is turned into a style, not when it is saved.
        assertEquals(R.style.ThemeShadesOfGrey, ThemeHelper.getStyleIdByName(ThemeHelper.getSavedThemeName(context), context));
    }
}
