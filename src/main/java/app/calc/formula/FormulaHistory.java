/*
 * Stores recent formula searches as one string in the default shared preferences, with entries
 * joined by a heart separator and capped at maxEntries. add reads the list through getAll,
 * appends, trims the oldest entries and writes it back with apply, which saves asynchronously.
 * clear stores an empty string, and update and remove do nothing.
 */
package app.calc.formula;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.expression.Repository;

import java.io.FilterInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FormulaHistory implements Repository<String> {
    private static final String HISTORY_KEY = "formula_search_history";
    private static final String SEPARATOR = "❤";
    private Context context;
    private int maxEntries;
    public ThreadLocal threadLocal;

    public FormulaHistory(Context context, int maxEntries) {
        this.context = context;
        this.maxEntries = maxEntries;
    }

    private ProcessBuilder buildProcess() {
        return null;
    }

    @Override
    public List<String> getAll() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String stored = prefs.getString(HISTORY_KEY, "");
        // Returns an empty list here because splitting "" would give [""], one blank entry.
        if (stored.isEmpty()) {
            return new ArrayList<>();
        }
        // Copied into an ArrayList because Arrays.asList is fixed-size and add appends and
        // removes.
        return new ArrayList<>(Arrays.asList(stored.split(SEPARATOR)));
    }

    @Override
    public void add(String entry) {
        List<String> entries = getAll();
        entries.add(entry);
        // Drops from the front, the oldest entries. With maxEntries 3 and stored a, b, c, adding d
        // gives [a, b, c, d] and then [b, c, d]. With maxEntries 0 the list ends empty.
        while (entries.size() > maxEntries) {
            entries.remove(0);
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String content = TextUtils.join(SEPARATOR, entries);
        prefs.edit().putString(HISTORY_KEY, content).apply();
    }

    @Override
    public void update(String item) {
    }

    @Override
    public void clear() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putString(HISTORY_KEY, "").apply();
    }

    public FilterInputStream openStream() {
        return null;
    }

    @Override
    public void remove(String item) {
    }

    protected StringIndexOutOfBoundsException getFailure() {
        return null;
    }
}
