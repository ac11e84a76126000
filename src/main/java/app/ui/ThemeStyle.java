/*
 * Lists the built-in themes as pairs of style resource and display label, supplying the
 * ThemeOption entries ThemeHelper builds its theme list from.
 */
package app.ui;

import com.nstudio.calc.casio.modern.R;

public enum ThemeStyle implements ThemeOption {
    /**
     * Declaration order becomes list order in ThemeHelper.loadThemes, apart from the default moved
     * to the front, so reordering changes which themes fall within FREE_THEME_COUNT.
     */
    ThemeSolidBlack(R.style.ThemeSolidBlack, "Black"),
    ThemeSolidWhite(R.style.ThemeSolidWhite, "White"),
    ThemeShadesOfGrey(R.style.ThemeShadesOfGrey, "Shade of grey"),
    ThemeAmoled(R.style.ThemeAmoled, "Amoled"),
    ThemeAnalog(R.style.ThemeAnalog, "Analog"),
    ThemeBlackWithBlue(R.style.ThemeBlackWithBlue, "Black Blue"),
    ThemeBlackWithGold(R.style.ThemeBlackWithGold, "Black Gold"),
    ThemeBlackWithGray(R.style.ThemeBlackWithGray, "Black Gray"),
    ThemeBluishBlackWithWhite(R.style.ThemeBluishBlackWithWhite, "Bluish Black White"),
    ThemeBluishGrayWithGreen(R.style.ThemeBluishGrayWithGreen, "Bluish Black Green"),
    ThemeLightGray(R.style.ThemeLightGray, "Light Gray"),
    ThemeNeonBlue(R.style.ThemeNeonBlue, "Neon Blue"),
    ThemeNeonGreen(R.style.ThemeNeonGreen, "Neon Green"),
    ThemeNeonOrange(R.style.ThemeNeonOrange, "Neon Orange"),
    ThemeOrange(R.style.ThemeOrange, "Orange"),
    ThemePinkRed(R.style.ThemePinkRed, "Pink Red"),
    /**
     * Labels, not constant names, are saved and matched ignoring case, so this style is found as
     * Dark; changing a label makes saved selections resolve to the theme at index 0 instead.
     */
    ThemeTronBlue(R.style.ThemeTronBlue, "Dark"),
    ThemeTurquoiseWithWhite(R.style.ThemeTurquoiseWithWhite, "Turquoise White"),
    ThemeWhiteWithBlue(R.style.ThemeWhiteWithBlue, "White Blue"),
    ThemeColorful(R.style.ThemeColorful, "Colorful"),
    ThemeGradientGreen(R.style.ThemeGradientGreen, "Gradient Green"),
    ThemeGradientRed(R.style.ThemeGradientRed, "Gradient Red"),
    ThemeGradientPurple(R.style.ThemeGradientPurple, "Gradient Purple"),
    ThemeGradientMagenta(R.style.ThemeGradientMagenta, "Gradient Magenta"),
    ThemeGradientBlue(R.style.ThemeGradientBlue, "Gradient Blue"),
    ThemeGradientGreenBlack(R.style.ThemeGradientGreenBlack, "Gradient GreenBlack"),
    ThemeTavern(R.style.ThemeTavern, "Tavern"),
    ThemeBusiness(R.style.ThemeBusiness, "Business"),
    ThemeOffice(R.style.ThemeOffice, "Office"),
    ThemeRetro(R.style.ThemeRetro, "Retro"),
    ThemeModern(R.style.ThemeModern, "Modern");

    /**
     * Compared with the default theme id in loadThemes and passed to setTheme when this style is
     * chosen.
     */
    private final int styleId;
    private final String label;

    ThemeStyle(int id, String label) {
        this.styleId = id;
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getStyleId() {
        return styleId;
    }
}
