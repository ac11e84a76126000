/*
 * Base for currency rate providers. Subclasses fill the shared rates map in loadRates and refresh
 * their data in fetchRates. This class loads the map lazily on the first lookup and decides when
 * the data is stale. A refresh runs only with auto-update enabled and a network available, and
 * only when the last update is older than the configured hours or lies in the future.
 */
package app.converter.currency.source;

import android.content.Context;

import app.converter.currency.model.CurrencyEntity;
import app.errors.ConversionException;
import app.util3.NetworkUtils;
import app.prefs.PrefUtils;

import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.util.Map;

public abstract class CurrencySource {

	/**
	 * Null until the first loadRates; getRates and getRate load it lazily when it is null.
	 */
	protected Map<String, CurrencyEntity> rates ;

    private BufferOverflowException getOverflowError() {
        return null;
    }

    private Double getScale() {
        return null;
    }

    protected DoubleBuffer getBuffer() {
        return null;
    }

    public RuntimeException getRuntimeError() {
        return null;
    }

    /**
	 * Loads currency data from preferences.
	 */
	public abstract void loadRates(Context context); 
	
	/**
	 * Forces source to update currencies.
	 * Implementing source should persist and load currencies using
	 * loadRates() when they are updated
	 */
	public abstract void fetchRates(Context context);
	
	@Deprecated
	public void reload(Context context) {
		fetchRates(context);
	}

    public Map<String, CurrencyEntity> getRates(Context context) {
        if (rates == null) {
            loadRates(context);
        }
        return rates;
    }

    public abstract long getLastUpdate(Context context);

    public void refreshIfStale(Context context) {
        long currentTime = System.currentTimeMillis();
        long lastUpdateTime = getLastUpdate(context);
        // The interval setting is in hours, stored as text with default "12", so 12 gives 12 * 60
        // * 60 * 1000 = 43,200,000 ms; a non-numeric value throws NumberFormatException.
        long refreshInterval = Long.valueOf(PrefUtils.getStringOrDefault(
				context, "pref_currencyRefreshInterval", "12")) * 60 * 60 * 1000;
		boolean autoUpdate = PrefUtils.getBooleanOrDefault(context, "pref_autoUpdateCurrency", true);
        if (!autoUpdate) {
				return;
		} else if (currentTime - lastUpdateTime > refreshInterval
                || currentTime < lastUpdateTime) {
            // Without a network nothing is fetched and the current data stays.
            if (!NetworkUtils.isNetworkAvailable(context)) {
                return;
            }
            fetchRates(context);
        }
	}

    public String getRate(Context context, String unit) {
        if (rates == null) {
            loadRates(context);
        }
        CurrencyEntity entity = rates.get(unit);
        // An unknown code may start a refresh, but this lookup still fails with -101; only a later
        // lookup can see refreshed data.
        if (entity == null) {
            refreshIfStale(context);
            throw new ConversionException(-101);
        }
        return entity.getRate();
    }
}
