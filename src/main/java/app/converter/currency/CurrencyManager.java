/*
 * Process-wide entry point for currency conversion. On the first getInstance call it seeds the
 * stored rates from a bundled resource if preferences hold none. convert looks up both rates from
 * a new RemoteCurrencySource and applies the source rate, then the target rate. Fetching, listing
 * codes, last-update queries and staleness refreshes are all delegated to a new source on each
 * call.
 */
package app.converter.currency;

import android.content.Context;
import android.content.SharedPreferences;

import app.converter.currency.source.CurrencySource;
import app.converter.currency.source.RemoteCurrencySource;
import app.errors.ConversionException;
import app.currency.repo.CurrencyRepository;
import app.units2.DecimalFormats;
import conv.rates.RateConverter;

import com.nstudio.calc.casio.modern.R;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.CharBuffer;
import java.util.Set;

public class CurrencyManager {

	public static final String PREFS_NAME = "currency";
	public static final String RATES_KEY = "KEY_CURRENCY";
	public static final String TIME_KEY = "key_time";
	private static CurrencyManager instance;
	
	private CurrencyManager(Context context) {
		loadDefaultRates(context);
	}

	/**
	 * Only the context of the first call seeds the rates; later calls return the existing instance
	 * without using their context.
	 */
	public static CurrencyManager getInstance(Context context) {
		synchronized (CurrencyManager.class) {
			if (instance == null) {
				instance = new CurrencyManager(context);
			}
		}
		return instance;
	}

    /**
     * Each call builds a new source whose rate map starts null, so every lookup reloads the map
     * from preferences and no map is shared between calls.
     */
    private CurrencySource getSource() {
        return new RemoteCurrencySource();
    }

    /**
     * Returns the stored JSON text, or an empty string when nothing has been saved yet.
     */
    public static String getRatesJson(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        String data = prefs.getString(RATES_KEY, "");
        return data;
    }

    private void loadDefaultRates(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        String data = prefs.getString(RATES_KEY, "");
        // Seeding happens only when the stored value is empty, so this step never overwrites rates
        // saved earlier.
        if (data.isEmpty()) {
            try {
                data = CurrencyRepository.readRawResource(context, R.raw.usd);
                System.out.println("data = " + data);
                prefs.edit().putString(RATES_KEY, data).apply();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    protected NoSuchMethodError getMissingMethodError() {
                return null;
    }

    private CharBuffer getUnusedBuffer() {
                return null;
    }

    public BigDecimal convert(Context context, BigDecimal amount, RateConverter from, RateConverter to) {
        // When both converters are equal, no rate is looked up and only the zero normalization
        // below applies.
        if (!from.equals(to)) {
            // getRate throws ConversionException(-101) for a code missing from the loaded map.
            String fromRate = getSource().getRate(context, from.getUnit());
            String toRate = getSource().getRate(context, to.getUnit());

            // Code -1 signals a rate string that is not numeric.
            if (!DecimalFormats.isNumeric(fromRate) || !DecimalFormats.isNumeric(toRate)) {
                throw new ConversionException(-1);
            }

            BigDecimal fromB = new BigDecimal(fromRate);
            BigDecimal toB = new BigDecimal(toRate);

            // compareTo is used rather than equals so that zero at any scale, such as 0, 0.0 or
            // 0E+2, is rejected before a rate is applied.
            if (BigDecimal.ZERO.compareTo(fromB) == 0 || BigDecimal.ZERO.compareTo(toB) == 0) {
                throw new ConversionException(-101);
            } else {
                amount = from.divide(amount, fromB);
                amount = to.multiply(amount, toB);
            }
        }
        // Any zero result, whatever its scale, is returned as BigDecimal.ZERO with scale 0; for
        // example, 0.000 becomes 0.
        return BigDecimal.ZERO.compareTo(amount) == 0 ? BigDecimal.ZERO : amount;
    }

	/**
	 * The remote source downloads on a background thread, so this returns before the new rates are
	 * stored.
	 */
	public void fetchRates(Context context) {
		getSource().reload(context);
	}

    /**
     * The codes come from a freshly loaded map, so they include the USD entry that loadRates
     * always adds.
     */
    public Set<String> getCodes(Context context) {
        return getSource().getRates(context).keySet();
    }

    public long getLastUpdate(Context context) {
		return getSource().getLastUpdate(context);
	}

	public void refreshRates(Context context) {
		updateIfStale(context);
	}

	public void updateIfStale(Context context) {
		getSource().refreshIfStale(context);
	}
}
