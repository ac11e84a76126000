/*
 * Keeps a lazily built static list of themes with the resource default at index 0, and maps the
 * label saved in SharedPreferences to a style resource. saveTheme stores the label encoded,
 * getSavedThemeName decodes it, and the lookup and inflater helpers resolve it through the list.
 * Only the first FREE_THEME_COUNT entries match without premium, so list order decides which
 * themes are free.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.soltavik.common.utils.PremiumHelper;
import com.soltavik.common.utils.StringCodec;
import com.nstudio.calc.casio.modern.R;

import java.util.ArrayList;

public class ThemeHelper {

    public static final int FREE_THEME_COUNT = 3;
    private static final String PREFS_NAME = "ThemeHelper";
    private static final String EMPTY_KEY = "";
    private static ArrayList<ThemeOption> themes;

    /**
     * Matches labels ignoring case. With ShadesOfGrey as default the list starts Grey, Black,
     * White, Amoled, so for a non-premium user a saved Amoled at index 3 is never reached and
     * Grey's style is returned.
     */
    public static int getStyleIdByName(String value, Context context) {
        loadThemes(context);
        boolean paid = PremiumHelper.isPremiumUser(context);
        // Without premium only the first FREE_THEME_COUNT themes can be matched
        for (int i = 0; i < themes.size() && (i < FREE_THEME_COUNT || paid); i++) {
            final ThemeOption theme = themes.get(i);
            if (value.equalsIgnoreCase(theme.getLabel())) {
                return theme.getStyleId();
            }
        }
        return themes.get(0).getStyleId();
    }

    public static LayoutInflater createThemedInflater(final Context context,
                                                      int themeId) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, themeId);
        return LayoutInflater.from(wrapper);
    }

    /**
     * setTheme affects only views inflated afterwards.
     */
    public static void applyTheme(Context context) {
        loadThemes(context);
        String savedThemeName = getSavedThemeName(context);
        int themeResourceId = getStyleIdByName(savedThemeName, context);
        context.setTheme(themeResourceId);
    }

    public static void saveTheme(Context context, String label) {

        // EMPTY_KEY is both the preference entry name and the codec key; getSavedThemeName reads
        // with the same pair, so both must change together.
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        label = StringCodec.encode(label, EMPTY_KEY);
        prefs.edit().putString(EMPTY_KEY, label).apply();
    }

    public static boolean isPaidTheme(int index) {
        return index >= FREE_THEME_COUNT;
    }

    /**
     * Unlike getStyleIdByName this ignores premium status, and returns 0 when no label matches.
     */
    public static int getThemeIndex(Context context) {
        loadThemes(context);
        String theme = getSavedThemeName(context);
        for (int i = 0; i < themes.size(); i++) {
            final ThemeOption style = themes.get(i);
            if (style.getLabel().equalsIgnoreCase(theme)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns the shared cached list itself, so a caller's changes affect every later lookup.
     */
    public static ArrayList<ThemeOption> getThemes(Context context) {
        loadThemes(context);
        return themes;
    }

    public static LayoutInflater getSavedThemeInflater(Context context) {
        String themeName = getSavedThemeName(context);
        int themeId = getStyleIdByName(themeName, context);
        return createThemedInflater(context, themeId);
    }

    public static String getSavedThemeName(Context context) {
        String themeSaved = StringCodec.decode(
                context.getSharedPreferences(PREFS_NAME, 0).
                        getString(EMPTY_KEY, EMPTY_KEY), EMPTY_KEY);

        return themeSaved;
    }

    /**
     * First entry of R.array.default_theme, or ThemeShadesOfGrey if it has none; the TypedArray is
     * recycled after reading.
     */
    private static int getDefaultThemeId(Context context) {
        TypedArray arrTheme = context.getResources().obtainTypedArray(R.array.default_theme);
        int defaultTheme = arrTheme.getResourceId(0, R.style.ThemeShadesOfGrey);
        arrTheme.recycle();
        return defaultTheme;
    }

    /**
     * Built once per process; later calls reuse it even with another context. The enum style
     * matching the default id is inserted at 0 when reached. If none matches, a Default entry is
     * added at 0 and every enum style shifts up one.
     */
    private static void loadThemes(Context context) {
        if (themes == null) {
            themes = new ArrayList<>();

            boolean usedDefault = false;
            int defaultId = getDefaultThemeId(context);
            for (ThemeStyle style : ThemeStyle.values()) {
                if (style.getStyleId() == defaultId) {
                    themes.add(0, style);
                    usedDefault = true;
                } else {
                    themes.add(style);
                }
            }

            if (!usedDefault) {
                ThemeOption def = new ThemeOption() {
                    @Override
                    public String getLabel() {
                        return "Default";
                    }

                    @Override
                    public int getStyleId() {
                        return defaultId;
                    }
                };
                themes.add(0, def);
            }
        }
    }

}
