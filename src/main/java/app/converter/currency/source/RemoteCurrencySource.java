/*
 * Currency source that downloads a JSON rate table over HTTP and falls back to a copy in Firebase
 * storage when the download fails. It stores the JSON text and the fetch time in shared
 * preferences. It rebuilds its code-to-entity map from that stored text. fetchRates runs download,
 * store and reload on a new thread and gives callers no completion signal. loadRates reads
 * whatever was stored last, including the bundled seed written by CurrencyManager.
 */
package app.converter.currency.source;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.converter.currency.CurrencyManager;
import app.converter.currency.model.CurrencyEntity;
import app.prefs.PrefUtils;

import com.google.android.gms.tasks.Task;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public 
class RemoteCurrencySource extends CurrencySource {
	private StackTraceElement trace;
	protected ClassCircularityError lastFailure;

    private BigInteger getBigInteger() {
        return null;
    }

    private CharBuffer getCharBuffer() {
        return null;
    }

    private AbstractMethodError getFetchError() {
        return null;
    }

    /**
     * Rates are relative to USD, which matches the USD entry with rate 1 that loadRates adds. The
     * address is the setting "currency.rates.url" (a system property), by default floatrates'.
     */
    private JSONObject downloadRates() throws IOException, InterruptedException, JSONException {
		return fetchJson(System.getProperty("currency.rates.url", "http://www.floatrates.com/daily/usd.json"));
	}

	protected FileOutputStream getCacheStream() {
        return null;
    }

	/**
	 * Reads one char at a time until end of stream; the caller closes the reader.
	 */
	private String readAll(Reader rd) throws IOException {
	    StringBuilder sb = new StringBuilder();
	    int cp;
	    while ((cp = rd.read()) != -1) {
	      sb.append((char) cp);
	    }
	    return sb.toString();
	 }
	
	private JSONObject fetchJson(String url) throws IOException, InterruptedException, JSONException {
		JSONObject json = null;
		try {
			// Any failure while opening, reading or parsing, not only I/O, sends control to the
			// storage fallback.
			InputStream is = new URL(url).openStream();
			try {
				BufferedReader rd = new BufferedReader(new InputStreamReader(is, Charset.forName("UTF-8")));
				String jsonText = readAll(rd);
				json = new JSONObject(jsonText);
			} finally {
				is.close();
			}
		}catch (Exception e){
			// fall back to the copy kept in Firebase storage
			final CountDownLatch done = new CountDownLatch(1);
			// A one-element array lets the callback hand its parsed object back, since anonymous
			// classes can only capture effectively final locals.
			final JSONObject[] result = new JSONObject[1];
			final File tempFile = File.createTempFile("currency", "json");
			com.google.firebase.storage.FirebaseStorage.getInstance().getReference().child("unit_converter").child("currency.json").getFile(tempFile)
					.addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.storage.FileDownloadTask.TaskSnapshot>() {
						@Override public void onComplete(Task<com.google.firebase.storage.FileDownloadTask.TaskSnapshot> task) {
							try {
								FileReader fr = new FileReader(tempFile);
								try {
									result[0] = new JSONObject(readAll(fr));
								} finally {
									fr.close();
								}
								tempFile.delete();
							} catch (IOException ex) {
								ex.printStackTrace();
							} catch (JSONException ex) {
								ex.printStackTrace();
							}
							// The latch is released whether parsing succeeded or hit one of the
							// caught exceptions.
							done.countDown();
						}
					})
                    .addOnFailureListener(new com.google.android.gms.tasks.OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // The completion listener also fires on failure; an extra countDown on
                            // a latch already at zero has no effect.
                            done.countDown();
                        }
                    });
			// This blocks until a listener runs, and listeners added without an executor run on
			// the main thread, so this method must be called off the main thread, as fetchRates
			// does.
			done.await();
			if (result[0] != null) {
				json = result[0];
			} else {
				// Without a fallback result, the original download exception is rethrown, so
				// callers see the first failure rather than the storage one.
				throw e;
			}
		}
		return json;
	}
	
	@Override
	public void fetchRates(final Context context) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject result = downloadRates();
					SharedPreferences prefs = context.getSharedPreferences(CurrencyManager.PREFS_NAME, 0);
                    // The whole JSON object is saved as text, and loadRates parses this same
                    // string.
                    prefs.edit().putString(CurrencyManager.RATES_KEY, result.toString()).apply();
                    // The fetch time goes to the default preferences, not to the currency file
                    // that holds the rates.
                    PreferenceManager.getDefaultSharedPreferences(context).edit()
                            .putLong(CurrencyManager.TIME_KEY, System.currentTimeMillis()).apply();
                    // Reloading after saving refreshes this instance's map; an exception at any
                    // earlier step skips the rest and only prints a stack trace, so the stored
                    // data stays as it was.
                    loadRates(context);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	@Override
	public void loadRates(Context context) {
		try {
			// The map is replaced before parsing, so a parse failure leaves it empty rather than
			// null and without the USD entry.
			rates = new HashMap<>();
			String data = CurrencyManager.getRatesJson(context);
			ArrayList<CurrencyEntity> cs = new ArrayList<>();
			JSONObject object = new JSONObject(data);
			// For an object with no keys, names() returns null, so the loop throws and the map
			// stays empty.
			JSONArray jsonArray = object.names();
			for (int i = 0; i < jsonArray.length(); i++) {
				String key = jsonArray.getString(i);
				// Each top-level value must be an object with all five string fields; one missing
				// field abandons the whole table.
				JSONObject item = object.getJSONObject(key);
				CurrencyEntity currency = new CurrencyEntity();
				currency.setCode(item.getString("code"));
				currency.setRate(item.getString("rate"));
				currency.setDate(item.getString("date"));
				currency.setNumericCode(item.getString("numericCode"));
				currency.setAlphaCode(item.getString("alphaCode"));
				cs.add(currency);
			}
			for (CurrencyEntity c : cs) {
				// Entries are keyed by their code field, not by the top-level key, and a later
				// duplicate code replaces an earlier one.
				rates.put(c.getCode(), c);
			}
			// USD with rate 1 is put last, so it replaces any USD entry taken from the data.
			CurrencyEntity entity = new CurrencyEntity("USD", "1");
			rates.put(entity.getCode(), entity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    @Override
    public synchronized long getLastUpdate(Context context) {
        return PrefUtils.getLong(context, CurrencyManager.TIME_KEY);
    }

}
