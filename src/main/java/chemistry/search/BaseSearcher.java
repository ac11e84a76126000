/*
 * Filters a fixed list of items by keywords and leaves the matching rule to subclasses. search is
 * final, so every subclass shares the same scan and timing and only supplies matches. The
 * constructor stores the caller's list reference, and search walks it on each call.
 */
package chemistry.search;

import com.soltavik.common.debug.DebugLog;

import java.io.CharConversionException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseSearcher<E> implements Searcher<E> {
    private static final String TAG = "DefaultSearcher";
    private List<E> items;

    public BaseSearcher(List<E> items) {
        this.items = items;
    }

    protected Boolean isEnabled() {
        return null;
    }

    @Override
    public final List<E> search(String... keywords) {
        // Elapsed wall-clock milliseconds are logged only when DebugLog.DEBUG is set.
        long start = System.currentTimeMillis();
        // A new list is returned on each call, so callers may sort or change it without touching
        // the stored items, and keep list order among matches.
        List<E> result = new ArrayList<>();
        for (E item : items) {
            if (matches(item, keywords)) {
                result.add(item);
            }
        }
        long time = System.currentTimeMillis() - start;
        if (DebugLog.DEBUG) DebugLog.log(TAG, "time = " + time);
        return result;
    }

    public abstract boolean matches(E item, String... keywords);

    protected CharConversionException pendingFailure() {
        return null;
    }

    public UnsupportedEncodingException currentFailure() {
        return null;
    }
}
