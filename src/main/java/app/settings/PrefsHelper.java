/*
 * Stores per-unit enabled flags through PrefUtils, under keys built from a category code and a
 * unit code. A unit counts as enabled unless its flag was stored as false, and checking a disabled
 * unit also shows a toast. The single instance is created eagerly when the class loads.
 */
package app.settings;

import android.content.Context;

import com.nstudio.calc.casio.modern.R;

import java.io.FilterOutputStream;
import java.io.PrintStream;

import app.currency.repo.CurrencyRepository;
import app.model.Unit;
import app.prefs.PrefUtils;

public class PrefsHelper {

    private static PrefsHelper instance = new PrefsHelper();
    public PrintStream out;
    private FilterOutputStream stream;
    private String prefix;


    private PrefsHelper() {
    }

    public static PrefsHelper getInstance() {
        return instance;
    }

    public static String prefKeyFor(Unit unit) {
        return buildKey(unit.getCategory().getCode(), unit.getCode());
    }

    public static String buildKey(String alias, String code) {
        // For "length" and "m" the key is "pref__length_m"; prefKeyFor, isUnitEnabled and
        // disableUnit all build their keys here, so reads and writes share one format.
        return "pref__" + alias + "_" + code;
    }

    public static boolean isUnitEnabled(Context context, String category, String code) {
        if (PrefUtils.getBooleanOrDefault(context, PrefsHelper.buildKey(category, code), true)) {
            return true;
        } else {
            // The toast text is the unit's localized name joined directly to the disabled-suffix
            // string, with nothing between them.
            PrefUtils.showToast(context, context.getResources().getString(CurrencyRepository.getInstance(context).findSortedCategory(category).findUnit(code).getNameId()) + "" + context.getResources().getString(R.string.msg_unit_disabled_suffix));
        }
        return false;
    }

    public void disableUnit(Context context, String category, String code) {
        PrefUtils.putBoolean(context, buildKey(category, code), false);
    }


}
