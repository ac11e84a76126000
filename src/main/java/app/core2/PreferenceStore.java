/*
 * Every setting is read from and written to the default SharedPreferences of the application
 * context, most under keys named by string resources. Numeric and enum settings are kept as
 * strings and parsed on each read, and a fixed default stands in when the key is missing or its
 * value does not parse. Each write opens its own editor and commits with apply. No instance is
 * shared: both factories and both static helpers build a fresh store. load copies the current
 * values into a Settings once, so later changes do not reach that object.
 */
package app.core2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.nstudio.calc.casio.modern.R;

import app.graph.theme.ColorTheme;
import app.graph.theme.LightTheme;
import evaluator.config.AngleUnit;
import evaluator.config.OutputFormat;
import numberformat.FormatStyle;

/**
 * The app's settings in the default SharedPreferences, under the keys the settings screens
 * (app/settings2, res/xml) write.
 */
public class PreferenceStore implements DisplayOptions, GraphStorage {
    /**
     * Literal keys, not resource keys; load defaults first run to true until false is stored here.
     */
    private static final String KEY_FIRST_RUN = "pref_first_run";
    private static final String KEY_DEBUG = "pref_debug_mode";

    private final Context context;
    private final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        // Holding the application context keeps no activity alive; the given context is the
        // fallback when getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    /**
     * Like from below, a new store on every call; nothing is cached here.
     */
    public static PreferenceStore getInstance(Context context) {
        return new PreferenceStore(context);
    }

    public static PreferenceStore from(Context context) {
        return new PreferenceStore(context);
    }

    /**
     * No setting picks the graph's colours or the parameter ranges: the light palette, and t and
     * theta over one turn.
     */
    @Override
    public ColorTheme getColorPalette() {
        return new LightTheme();
    }

    @Override
    public double getParamMin() {
        return 0;
    }

    @Override
    public double getParamMax() {
        return 2 * Math.PI;
    }

    @Override
    public double getPolarMin() {
        return 0;
    }

    @Override
    public double getPolarMax() {
        return 2 * Math.PI;
    }

    /**
     * The calculation settings as they are now saved.
     */
    public static Settings load(Context context) {
        PreferenceStore store = new PreferenceStore(context);
        Settings settings = new Settings();
        settings.angleUnit = store.getAngleUnit();
        // Symbolic unless the stored value is exactly "DECIMAL"; a missing key reads as
        // "SYMBOLIC", and any other value also gives true.
        settings.symbolic = !"DECIMAL".equals(store.getString(R.string.key_fraction, "SYMBOLIC"));
        // getComplexOutput falls back to COMPLEX, so the NORMAL initializer in Settings never
        // survives load.
        settings.outputFormat = store.getComplexOutput();
        // The percent type, 0 or 1, as getPercentType parses it.
        settings.resultType = store.getPercentType();
        settings.debugMode = store.getBoolean(KEY_DEBUG, false);
        settings.firstRun = store.getBoolean(KEY_FIRST_RUN, true);
        return settings;
    }

    /**
     * Clears every setting; with setDefaults the defaults of the settings screens are written
     * again.
     */
    public static void resetPreferences(Context context, boolean setDefaults) {
        PreferenceStore store = new PreferenceStore(context);
        // clear().apply() empties the in-memory values at once and writes to disk later.
        store.prefs.edit().clear().apply();
        if (setDefaults) {
            // readAgain is true, so both XML files are read again and every default they declare
            // is written into the now empty store.
            PreferenceManager.setDefaultValues(store.context, R.xml.preferences_format, true);
            PreferenceManager.setDefaultValues(store.context, R.xml.preferences_display, true);
        }
    }

    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** Whether the display starts empty instead of with the last input and result. */
    public boolean isRestoreDisabled() {
        // Literal keys, unlike the resource keys most getters use.
        return prefs.getBoolean("KEY_DISABLE_RESTORE", false);
    }

    /** Whether each calculation gets an entry of its own in a list display. */
    public boolean isListDisplayEnabled() {
        return prefs.getBoolean("KEY_LIST_DISPLAY", false);
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    /**
     * keyId names a string resource whose text is the preference key.
     */
    public String getString(int keyId, String def) {
        return prefs.getString(context.getString(keyId), def);
    }

    private int getInt(int keyId, int def) {
        try {
            // A missing key yields Integer.toString(def), which parses back to def; a stored "abc"
            // throws and also gives def.
            return Integer.parseInt(getString(keyId, Integer.toString(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public AngleUnit getAngleUnit() {
        try {
            // The stored value is an enum name; one that names no constant throws and falls back
            // to DEGREE.
            return AngleUnit.valueOf(getString(R.string.pref_key_angle_unit, AngleUnit.DEGREE.name()));
        } catch (IllegalArgumentException e) {
            return AngleUnit.DEGREE;
        }
    }

    /** 0: x% is x/100; 1: a±b% is a±a·b/100. */
    public int getPercentType() {
        return getInt(R.string.pref_key_percent_calculate_type, 0);
    }

    private OutputFormat getComplexOutput() {
        try {
            return OutputFormat.valueOf(getString(R.string.key_def_output_complex, OutputFormat.COMPLEX.name()));
        } catch (IllegalArgumentException e) {
            return OutputFormat.COMPLEX;
        }
    }

    public FormatStyle getFormatMode() {
        try {
            return FormatStyle.valueOf(getString(R.string.pref_key_select_decimal_format_mode, FormatStyle.NORMAL.name()));
        } catch (IllegalArgumentException e) {
            return FormatStyle.NORMAL;
        }
    }

    public void setFormatMode(FormatStyle mode) {
        // Stores the enum name, which getFormatMode reads back with valueOf.
        prefs.edit().putString(context.getString(R.string.pref_key_select_decimal_format_mode), mode.name()).apply();
    }

    private static int precisionKey(FormatStyle mode) {
        // Only FIXED and SCI have keys of their own; every other style, NORMAL included, shares
        // the engineering key.
        switch (mode) {
            case FIXED:
                return R.string.key_precision_fix_mode;
            case SCI:
                return R.string.key_precision_science_mode;
            default:
                return R.string.key_precision_eng_mode;
        }
    }

    public int getPrecision(FormatStyle mode) {
        // Default 2 digits for FIXED, 10 for all others: getPrecision(NORMAL) reads the
        // engineering key and gives 10 when it is unset.
        return getInt(precisionKey(mode), mode == FormatStyle.FIXED ? 2 : 10);
    }

    public void setPrecision(FormatStyle mode, int digits) {
        // Written as a string so that getInt can parse it like the values the list settings store.
        prefs.edit().putString(context.getString(precisionKey(mode)), Integer.toString(digits)).apply();
    }

    @Override
    public int getEngineeringDigits() {
        return getPrecision(FormatStyle.ENG);
    }

    @Override
    public int getFixedDigits() {
        return getPrecision(FormatStyle.FIXED);
    }

    @Override
    public int getScientificDigits() {
        return getPrecision(FormatStyle.SCI);
    }

    public String getFontName() {
        // Empty when no font has been picked.
        return getString(R.string.key_pref_change_font, "");
    }

    public boolean isNewestFirst() {
        // Fixed: no setting changes the order.
        return true;
    }

    /** "0" point, "1" comma. */
    public char getDecimalSeparator() {
        // Only "1" gives a comma; a missing key or any other value gives a point.
        return "1".equals(getString(R.string.key_pref_decimal_separator, "0")) ? ',' : '.';
    }

    public Character getThousandSeparator() {
        // Default "0" maps to null, meaning no separator.
        return separator(getString(R.string.key_pref_thousand_separator, "0"));
    }

    public Character getThousandthSeparator() {
        return separator(getString(R.string.key_pref_thousandth_separator, "0"));
    }

    /** "0" none, "1" point, "2" comma, "3" space, "4" apostrophe. */
    private static Character separator(String value) {
        // An unknown code also gives null, the same as "0".
        switch (value) {
            case "1":
                return '.';
            case "2":
                return ',';
            case "3":
                return ' ';
            case "4":
                return '\'';
            default:
                return null;
        }
    }
}
