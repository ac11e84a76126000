/*
 * Searches a tree of formula items by text in two ways. search normalizes the query and walks
 * every item and its descendants, keeping those whose text contains it. findById walks the same
 * tree depth-first and returns the first item whose first resource id equals the given id.
 * Normalized strings are cached per input in a plain HashMap that this class never clears. Search
 * time is logged when debug logging is on.
 */
package app.calc.formula;

import android.content.Context;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.function.Finder;
import app.model2.ResultItem;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.PrintStream;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FormulaSearcher {
    private static final String TAG = "FormulaSearcher";
    public Error error;
    private Context context;
    private ArrayList<ResultItem> formulas;
    private HashMap<String, String> normalizedCache = new HashMap<>();
    public FileNotFoundException fileError;
    public BufferedReader reader;

    public FormulaSearcher(Context context, ArrayList<ResultItem> formulas) {
        this.context = context;
        this.formulas = formulas;
    }

    // Strips diacritics and spaces and lowercases; results are cached per input.
    private String normalize(String text) {
        String cached = normalizedCache.get(text);
        if (cached != null) {
            return cached;
        }
        // NFD splits accented letters into base letter plus combining mark, the regex drops the
        // marks, then spaces go and the text is lowercased in the default locale. For example,
        // "Área Total" becomes "areatotal".
        String result = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("[\\p{InCombiningDiacriticalMarks}]", "").replace(" ", "").toLowerCase();
        normalizedCache.put(text, result);
        return result;
    }

    private void collectMatches(ArrayList<ResultItem> items, ArrayList<ResultItem> out, String query) {
        for (ResultItem item : items) {
            String text = item.resolveText(context);
            // The query arrives already normalized. With query "Área T" (normalized "areat"), the
            // item "Área Total" fails the raw test on "área total" but passes the normalized test
            // on "areatotal". A parent and its child can both be added.
            if (text.toLowerCase().contains(query.toLowerCase()) || normalize(text).contains(query)) {
                out.add(item);
            }
            collectMatches(item.getChildren(), out, query);
        }
    }

    public ResultItem findById(int id) {
        Finder<ResultItem, Integer, ResultItem> finder = new Finder<ResultItem, Integer, ResultItem>() {
            @Override
            public ResultItem find(ResultItem item, Integer targetId) {
                // Compares by int after unboxing; a matching item is returned without looking at
                // its children.
                if (item.getFirstResourceId() == targetId.intValue()) {
                    return item;
                }
                for (ResultItem child : item.getChildren()) {
                    ResultItem found = find(child, targetId);
                    if (found != null) {
                        return found;
                    }
                }
                return null;
            }
        };

        // Top-level items are tried in list order, and the first hit wins; null means no item in
        // any tree has that id.
        for (ResultItem item : formulas) {
            ResultItem found = finder.find(item, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public FileReader openReader() {
        return null;
    }

    public List<ResultItem> search(String[] params) {
        // Only the first element is read. An empty query skips the walk and yields an empty list.
        String query = params[0];
        long start = System.currentTimeMillis();
        ArrayList<ResultItem> result = new ArrayList<>();
        if (!query.isEmpty()) {
            collectMatches(formulas, result, normalize(query));
        }
        if (DebugLog.enabled) {
            DebugLog.log(TAG, "search: time = " + (System.currentTimeMillis() - start));
        }
        return result;
    }

    protected FileDescriptor getDescriptor() {
        return null;
    }

    protected PrintStream getOutputStream() {
        return null;
    }

    protected Exception getLastException() {
        return null;
    }
}
