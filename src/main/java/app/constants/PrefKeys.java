/*
 * Collects the string keys for stored preferences and for Intent extras as public constants, so
 * code that writes a value and code that reads it share one spelling. openReader returns null.
 */
package app.constants;

import java.io.InputStreamReader;
import java.nio.BufferOverflowException;

public class PrefKeys {

    /**
     * Changing any of these strings leaves values already saved under the old key unreachable.
     */
    public static final String searchQueryKey = "searchQuery";
    public static final String favoritesKey = "favorites";
    public static final String historyKey = "history";
    public static final String selectedCategoryKey = "selectedCategoryCode";
    public static final String selectedSourceUnitKey = "selectedSourceUnitCode";
    
    // Intent Extras
    public static final String targetUnitCodeExtra = "EXTRA_TARGET_UNIT_CODE";
    public static final String initialValueExtra = "EXTRA_INITIAL_VALUE";
    public static final String toolExtra = "EXTRA_TOOL";
    public static final String activityClassNameExtra = "EXTRA_ACTIVITY_CLASS_NAME";

    protected BufferOverflowException overflowError;
    private ClassCircularityError circularError;
    protected Number count;
    private Number scale;

    protected InputStreamReader openReader() {
        return null;
    }
}
