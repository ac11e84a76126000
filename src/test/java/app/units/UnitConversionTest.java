/*
 * Checks the converter's arithmetic through the objects the page uses: a category looked up by
 * code in CurrencyRepository, a Unit found in it, and that unit's measure converting a BigDecimal
 * into another unit's measure. assertConverts checks every pair in both directions after rounding
 * to 10 places, so a factor that is right in only one direction fails. Other tests cover every
 * unit in the loaded table naming itself, edge values, a unit disabled in the preferences, and the
 * bundled currency rates. Several of them reset the repository first so that getInstance builds it
 * again.
 */
package app.units;

import static org.junit.Assert.*;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import app.currency.repo.CurrencyRepository;
import app.errors.ConversionException;
import app.model.Category;
import app.model.Unit;
import java.math.BigDecimal;
import java.math.RoundingMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The converter's maths as the page computes it: the repository's units, Unit.getUnitOfMeasure().convert. */
@RunWith(RobolectricTestRunner.class)
public class UnitConversionTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * A failed lookup stops the test with the category code, or with category/unit, as the
     * message, instead of a NullPointerException inside convert.
     */
    private Unit unit(String category, String code) {
        Category c = CurrencyRepository.getInstance(ctx).findCategory(category);
        assertNotNull(category, c);
        Unit u = c.findUnit(code);
        assertNotNull(category + "/" + code, u);
        return u;
    }

    /**
     * Both units come from the same category. convert is called on the source unit's measure and
     * is given the target unit's measure.
     */
    private BigDecimal convert(String category, String value, String from, String to) {
        return unit(category, from).getUnitOfMeasure().convert(ctx, new BigDecimal(value), unit(category, to).getUnitOfMeasure());
    }

    private void assertConverts(String category, String value, String from, String to, String expected) {
        // compareTo is used because BigDecimal.equals also compares scale: 1.6093440000 and
        // 1.609344 are not equal, but they compare as 0. Only the computed value is rounded, so an
        // expected string needs at most 10 decimals. For example, 16.6666666667 is 1000/60 rounded
        // HALF_UP.
        assertEquals(category + " " + from + "->" + to, 0, new BigDecimal(expected).compareTo(convert(category, value, from, to).setScale(10, RoundingMode.HALF_UP)));
        // The reverse check converts the rounded expected value back. 16.6666666667 L/s to m3/min
        // gives 1.000000000002, which still rounds to 1.0000000000.
        assertEquals(category + " " + to + "->" + from, 0, new BigDecimal(value).compareTo(convert(category, expected, to, from).setScale(10, RoundingMode.HALF_UP)));
    }

    @Test
    public void convertsUnitsOfEveryCategoryBothWays() {
        CurrencyRepository.reset();
        assertConverts("length", "1", "mi", "km", "1.609344");
        assertConverts("length", "12", "in", "ft", "1");
        assertConverts("mass", "1", "kg", "lb", "2.2046226218");
        // units given a factor in the table, or a class whose name is not theirs
        assertConverts("mass", "2", "t", "kg", "2000");
        assertConverts("mass", "1000", "slug", "kg", "14593.902937206");
        assertConverts("mass", "4000000", "ug", "g", "4");
        assertConverts("area", "0.09290304", "m2", "ft2", "1");
        assertConverts("force", "500", "gf", "N", "4.903325");
        // 100 C to 212 F checks the offset as well as the 9/5 factor. At -40 the two scales agree,
        // which the factor alone would not give: -40 × 1.8 = -72.
        assertConverts("temperature", "100", "C", "F", "212");
        assertConverts("temperature", "-40", "C", "F", "-40");
        assertConverts("data", "1", "KiB", "B", "1024");
        // 1 kB is 1000 bytes × 8 = 8000 bits, while 1 KiB is 1024 bytes, so the two prefixes must
        // stay apart.
        assertConverts("data", "1", "kB", "bit", "8000");
        assertConverts("area", "1", "ac", "m2", "4046.8564224");
        assertConverts("volume", "1", "gal_us", "L", "3.785411784");
        assertConverts("time", "2", "h", "s", "7200");
        assertConverts("speed", "36", "kmph", "mps", "10");
        assertConverts("pressure", "1", "atm", "kPa", "101.325");
        assertConverts("energy", "1", "kcal", "kJ", "4.1868");
        assertConverts("power", "1", "kW", "W", "1000");
        assertConverts("force", "1", "kgf", "N", "9.80665");
        assertConverts("torque", "1", "kNm", "Nm", "1000");
        assertConverts("frequency", "1", "kHz", "Hz", "1000");
        assertConverts("angle", "1", "grad", "deg", "0.9");
        assertConverts("angle", "3600", "arcsec", "deg", "1");
        // 5 L/100 km is 100/5 = 20 km/L, a reciprocal relation rather than a factor.
        assertConverts("fuel", "5", "l100km", "kmpl", "20");
        assertConverts("density", "1", "gcm3", "kgm3", "1000");
        assertConverts("viscosity", "1", "Pas", "P", "10");
        assertConverts("illuminance", "1", "ph", "lx", "10000");
        assertConverts("luminance", "1", "sb", "cdm2", "10000");
        assertConverts("flow", "1", "m3min", "ls", "16.6666666667");
        assertConverts("angular_velocity", "1", "rps", "rpm", "60");
        assertConverts("capacitance", "1", "uF", "nF", "1000");
        assertConverts("charge", "1", "mAh", "C", "3.6");
        assertConverts("voltage", "1", "kV", "V", "1000");
        assertConverts("current", "1", "A", "mA", "1000");
        assertConverts("numbers", "1", "gross", "dozen", "12");
        assertConverts("radioactivity", "1", "Ci", "GBq", "37");
        assertConverts("astronomical", "1", "ly", "au", "63241.0770842663");
    }

    @Test
    public void everyUnitOfTheTableBuildsAndNamesItself() {
        // Goes through CategoryLoader.load rather than the repository, so the check does not
        // depend on what the repository shows.
        for (Category c : CategoryLoader.load()) {
            // getDisplayOrder is passed to getString as a string resource id, and getString throws
            // Resources.NotFoundException for an id that is not one.
            assertNotNull(c.getCode(), ctx.getString(c.getDisplayOrder()));
            for (Unit u : c.getUnits()) {
                assertNotNull(c.getCode() + "/" + u.getCode(), u.getUnitOfMeasure());
                assertFalse(u.resolveName(ctx).isEmpty());
                assertFalse(u.resolveSymbol(ctx).isEmpty());
            }
        }
    }

    @Test
    public void radianAndZeroReciprocalAndAbsoluteZero() {
        // 1 rad is 180/π ≈ 57.29577951308 degrees, which rounds HALF_UP to 57.2957795131 at 10
        // places. toPlainString keeps the text free of exponent form.
        assertEquals("57.2957795131", convert("angle", "1", "rad", "deg").setScale(10, RoundingMode.HALF_UP).toPlainString());
        // 0 L/100 km has no reciprocal, and the test expects 0 mpg rather than a division error.
        assertEquals(0, BigDecimal.ZERO.compareTo(convert("fuel", "0", "l100km", "mpg_us")));
        try {
            // -1 K lies below absolute zero, so any returned value instead of a
            // ConversionException fails the test.
            convert("temperature", "-1", "K", "C");
            fail("below absolute zero");
        } catch (ConversionException e) {
            // the code reports it as error -3
        }
    }

    @Test
    public void aUnitDisabledInThePreferencesLeavesItsCategory() {
        // russia_Verst is disabled before the reset, so the length category rebuilt afterwards
        // lacks it, while russia_Arshin stays.
        app.settings.PrefsHelper.getInstance().disableUnit(ctx, "length", "russia_Verst");
        CurrencyRepository.reset();
        assertNull(CurrencyRepository.getInstance(ctx).findCategory("length").findUnit("russia_Verst"));
        assertNotNull(CurrencyRepository.getInstance(ctx).findCategory("length").findUnit("russia_Arshin"));
    }

    @Test
    public void currencyIsSeededFromTheBundledRates() throws Exception {
        // a first start: the seed is copied by the manager's constructor, once a process
        java.lang.reflect.Field f = app.converter.currency.CurrencyManager.class.getDeclaredField("instance");
        // Clears CurrencyManager's static instance field by reflection, so the next use constructs
        // the manager again and copies the seed rates as on a first start.
        f.setAccessible(true);
        f.set(null, null);
        CurrencyRepository.reset();
        // 100 USD to 92 EUR must come from the bundled rates, and the reverse check needs 92 EUR
        // to give back 100 USD.
        assertConverts("currency", "100", "usd", "eur", "92");
        assertTrue(CurrencyRepository.getInstance(ctx).findCategory("currency").getUnits().size() > 20);
    }
}
