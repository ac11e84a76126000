/*
 * Each test clears the process-wide CurrencyManager through reflection and resets the repository,
 * so both are seeded anew. It then starts a MockWebServer and points the currency.rates.url system
 * property at it; tearDown restores the earlier value and stops the server. Conversions go through
 * the repository's currency units, and await() polls a condition while running the main looper.
 * The refresh time stored under TIME_KEY shows whether a fetch has succeeded. The queued responses
 * decide what each fetch receives.
 */
package app.currency;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Spinner;
import android.widget.TextView;

import app.converter.currency.CurrencyManager;
import app.currency.repo.CurrencyRepository;
import app.errors.ConversionException;
import app.model.Category;
import app.model.Unit;
import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.converter.UnitConverterActivity;
import conv.rates.RateConverter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Currency rates: the bundled seed, a refresh from the rates address (a local server), its failure; the same on the currency page. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyRatesTest {
    /**
     * Rates per US dollar: EUR 0.5 and JPY 100. So 100 USD gives 50 EUR, and 100 EUR gives 200
     * USD, which gives 20000 JPY.
     */
    private static final String SERVED = "{\"eur\":{\"code\":\"EUR\",\"alphaCode\":\"EUR\",\"numericCode\":\"978\",\"rate\":\"0.5\",\"date\":\"d\"},"
            + "\"jpy\":{\"code\":\"JPY\",\"alphaCode\":\"JPY\",\"numericCode\":\"392\",\"rate\":\"100\",\"date\":\"d\"}}";
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    private final String address = System.getProperty("currency.rates.url");

    @Before
    public void setUp() throws Exception {
        // Sets the static field named instance to null, so getInstance builds a new manager for
        // this test's preferences.
        java.lang.reflect.Field f = CurrencyManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null); // the process-wide manager seeds the (fresh) prefs of this test
        CurrencyRepository.reset();
        server.start();
        // Uses the local server's URL, so every fetch in the test goes to the queued responses.
        System.setProperty("currency.rates.url", server.url("/daily/usd.json").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.setProperty("currency.rates.url", address);
        server.shutdown();
    }

    private String convert(String value, String from, String to) {
        app.model.Category c = CurrencyRepository.getInstance(ctx).findCategory("currency");
        Unit a = c.findUnit(from), b = c.findUnit(to);
        // stripTrailingZeros and toPlainString give plain strings such as "92" or "20000" rather
        // than "92.00" or "2E+4".
        return a.getUnitOfMeasure().convert(ctx, new BigDecimal(value), b.getUnitOfMeasure()).stripTrailingZeros().toPlainString();
    }

    private long lastUpdate() {
        // 0 means no fetch has succeeded yet.
        return PreferenceManager.getDefaultSharedPreferences(ctx).getLong(CurrencyManager.TIME_KEY, 0);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 250 passes of 20 ms, about 5 s.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle(); // the storage fallback answers on the main thread
            Thread.sleep(20);
        }
    }

    @Test
    public void convertsAtSeededRatesThenAtServedOnesAfterRefresh() throws Exception {
        // The seeded rates turn 100 USD into 92 EUR.
        assertEquals("92", convert("100", "usd", "eur"));
        // Two responses: one for the stale-rates update and one for the menu refresh.
        server.enqueue(new MockResponse().setBody(SERVED));
        server.enqueue(new MockResponse().setBody(SERVED));
        CurrencyManager rates = CurrencyManager.getInstance(ctx);
        rates.updateIfStale(ctx); // as the currency page opens: rates never fetched are stale
        // The first successful fetch writes the refresh time, so a value above 0 means it
        // finished.
        await(() -> lastUpdate() > 0);
        assertEquals(1, server.getRequestCount());
        assertEquals("/daily/usd.json", server.takeRequest().getPath());
        rates.fetchRates(ctx); // the refresh-rates menu item
        await(() -> server.getRequestCount() == 2);
        // Waits until the served rates are used, which may happen after the server has counted the
        // request.
        await(() -> convert("100", "usd", "eur").equals("50"));
        assertEquals("50", convert("100", "usd", "eur"));
        assertEquals("20000", convert("100", "eur", "jpy")); // through USD: 100 / 0.5 * 100
        // Right after a successful fetch the rates are fresh, so this call sends no request and
        // the count stays at 2.
        CurrencyManager.getInstance(ctx).refreshRates(ctx); // fresh (key_time written): no fetch
        Thread.sleep(200);
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void serverDownFailsWithTheConnectionErrorAndKeepsTheLastRates() throws Exception {
        // With the server stopped, connections are refused.
        server.shutdown();
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The failure is printed to standard error, so it is captured here; the finally block puts
        // the old stream back even if the wait throws.
        System.setErr(new PrintStream(out, true));
        try {
            CurrencyManager.getInstance(ctx).fetchRates(ctx);
            await(() -> out.toString().contains("ConnectException"));
        } finally {
            System.setErr(err);
        }
        assertTrue(out.toString(), out.toString().contains("java.net.ConnectException"));
        // A failed fetch leaves the refresh time unset and the seeded rates in place.
        assertEquals(0, lastUpdate());
        assertEquals("92", convert("100", "usd", "eur"));
    }

    @Test
    public void unknownCodeFailsAndStartsARefresh() throws Exception {
        server.enqueue(new MockResponse().setBody(SERVED));
        // A RateConverter carries the currency code that the manager looks up.
        RateConverter usd = new RateConverter(), xyz = new RateConverter();
        usd.setUnit("USD");
        xyz.setUnit("XYZ");
        try {
            CurrencyManager.getInstance(ctx).convert(ctx, BigDecimal.TEN, usd, xyz);
            fail();
        } catch (ConversionException e) {
            assertEquals(-101, e.getErrorCode());
        }
        // The failed lookup starts a fetch, which the one queued response answers, writing the
        // refresh time.
        await(() -> lastUpdate() > 0);
        assertEquals(1, server.getRequestCount());
    }

    // The currency page, as the converter's home list opens it, with the value typed on its keypad.
    private Activity page(String from, String to) {
        Intent intent = new Intent(ctx, UnitConverterActivity.class).putExtra(UnitConverterActivity.EXTRA_CATEGORY_CODE, "currency")
                .putExtra(UnitConverterActivity.EXTRA_SOURCE_UNIT_CODE, from).putExtra(UnitConverterActivity.EXTRA_TARGET_UNIT_CODE, to);
        return Robolectric.buildActivity(UnitConverterActivity.class, intent).setup().get();
    }

    private static String typed(Activity page, int... keys) throws InterruptedException {
        TextView output = page.findViewById(R.id.display_output);
        output.setText("");
        for (int key : keys) page.findViewById(key).performClick();
        await(() -> output.length() > 0);
        return output.getText().toString();
    }

    /**
     * Types 1, 0, 0 and then "=".
     */
    private static final int[] HUNDRED = {R.id.btn_one, R.id.btn_zero, R.id.btn_zero, R.id.btn_equals};

    @Test
    public void pageConvertsAtSeededRatesThenAtServedOnesAfterTheMenuRefresh() throws Exception {
        // Auto-update is switched off before the page opens, so the first result uses the seeded
        // rate.
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean("pref_autoUpdateCurrency", false).commit();
        Activity page = page("usd", "eur");
        assertEquals("92", typed(page, HUNDRED));
        server.enqueue(new MockResponse().setBody(SERVED));
        shadowOf(page).clickMenuItem(R.id.action_refresh_rates);
        await(() -> lastUpdate() > 0);
        // Pressing "=" again converts with the rates the menu refresh stored.
        assertEquals("50", typed(page, R.id.btn_equals));
        Category currency = CurrencyRepository.getInstance(ctx).findCategory("currency");
        ((Spinner) page.findViewById(R.id.from_units_spinner)).setSelection(currency.findUnit("eur").getPosition());
        ((Spinner) page.findViewById(R.id.to_units_spinner)).setSelection(currency.findUnit("jpy").getPosition());
        assertEquals("20000", typed(page, R.id.btn_equals)); // EUR -> USD -> JPY
        shadowOf(page).clickMenuItem(R.id.action_disclaimer);
        // The disclaimer menu item opens a dialog whose message is the uc_disclaimer string.
        assertEquals(ctx.getString(R.string.uc_disclaimer), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void pageKeepsTheSeededRatesWhenTheRefreshFails() throws Exception {
        // The server is stopped, so the menu refresh fails.
        server.shutdown();
        Activity page = page("usd", "eur");
        shadowOf(page).clickMenuItem(R.id.action_refresh_rates);
        // A failed refresh writes nothing to poll for, so the test waits a fixed 500 ms.
        Thread.sleep(500);
        assertEquals(0, lastUpdate());
        assertEquals("92", typed(page, HUNDRED));
    }

    @Test
    public void pageShowsTheErrorOfACodeTheRatesLackAndRefreshes() throws Exception {
        // The repository is built from the seed first, so it still lists JPY after the stored
        // rates change below.
        CurrencyRepository.getInstance(ctx); // JPY is listed: the seeded rates have it
        // Stores rates in which the jpy entry is renamed to x and its code to XXX, so the stored
        // rates have no JPY.
        ctx.getSharedPreferences(CurrencyManager.PREFS_NAME, 0).edit().putString(CurrencyManager.RATES_KEY, SERVED.replace(",\"jpy\"", ",\"x\"").replace("JPY", "XXX")).commit();
        // Two 500 responses: one for the page's opening refresh and one for the refresh that the
        // failed conversion starts.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(500));
        Activity page = page("usd", "jpy"); // its opening refresh fails: the rates stay stale
        await(() -> server.getRequestCount() == 1);
        // With no JPY rate, the output shows the msg_no_currency text instead of a number.
        assertEquals(ctx.getString(R.string.msg_no_currency), typed(page, HUNDRED));
        await(() -> server.getRequestCount() == 2);
        assertEquals(2, server.getRequestCount());
    }
}
