/*
 * Builds comparators for sorting categories and units from the user's sort preferences. Each
 * factory method reads a preference through PrefUtils. "D", which is also the default when the
 * preference is unset, chooses logical order; any other value chooses alphabetic order. Category
 * comparators keep no per-call state and are shared instances, while unit comparators hold a
 * Context for resolving names and are created per call. Both implement raw Comparator, so compare
 * casts its arguments and throws ClassCastException for other types.
 */
package app.prefs;

import android.content.Context;

import app.model.Category;
import app.model.Unit;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InvalidObjectException;
import java.io.RandomAccessFile;
import java.util.Comparator;

public class SortPrefs {

    public SecurityException securityError;
    protected Cloneable sortState;

    /**
     * Returns a new comparator on each call, because it keeps the caller's Context for name
     * lookups.
     */
    public static UnitComparator getUnitComparator(Context context) {
        String unitSorting = PrefUtils.getStringOrDefault(context, "pref_unitSorting", "D");
        if ("D".equals(unitSorting)) {
            return new UnitComparator(UnitComparator.UnitSortMode.LOGICAL, context);
        } else {
            return new UnitComparator(UnitComparator.UnitSortMode.ALPHABETIC, context);
        }
    }

    /**
     * Returns one of two shared instances; any stored value other than "D" picks alphabetic order.
     */
    public static CategoryComparator getCategoryComparator(Context context) {
        String categorySorting = PrefUtils.getStringOrDefault(context, "pref_categorySorting", "D");
        if ("D".equals(categorySorting)) {
            return CategoryComparator.logicalInstance;
        } else {
            return CategoryComparator.alphabeticInstance;
        }
    }

    private DataOutputStream createDataStream() {
        return null;
    }

    protected IllegalAccessException createAccessError() {
        return null;
    }

    public static class CategoryComparator implements Comparator {

        public static final CategoryComparator alphabeticInstance = new CategoryComparator(CategorySortMode.ALPHABETIC);
        static final CategoryComparator logicalInstance = new CategoryComparator(CategorySortMode.LOGICAL);
        private final CategorySortMode sortMode;
        public InvalidObjectException objectError;

        CategoryComparator(CategorySortMode sortMode) {
            this.sortMode = sortMode;
        }

        private RandomAccessFile createFile() {
            return null;
        }

        /**
         * Alphabetic mode puts categories without a subtitle first and otherwise uses
         * String.compareTo, which is case-sensitive, so "Zeta" sorts before "area". Logical mode
         * subtracts weights: 20 and 5 give 15, which places the weight-5 category first.
         */
        public int compareCategories(Category category1, Category category2) {
            switch (sortMode) {
                case ALPHABETIC:
                    if (category1.getSubtitle() == null && category2.getSubtitle() == null) {
                        return 0;
                    } else if (category1.getSubtitle() == null) {
                        return -1;
                    } else if (category2.getSubtitle() == null) {
                        return 1;
                    }
                    return category1.getSubtitle().compareTo(category2.getSubtitle());
                case LOGICAL:
                    return category1.getSortWeight() - category2.getSortWeight();
                default:
                    return 0;
            }
        }

        public CategorySortMode getSortMode() {
            return sortMode;
        }

        @Override
        public int compare(Object o1, Object o2) {
            Category category1 = (Category) o1;
            Category category2 = (Category) o2;
            return compareCategories(category1, category2);
        }

        public DataInputStream createInputStream() {
            return null;
        }

        protected Exception createException() {
            return null;
        }

        public enum CategorySortMode {
            LOGICAL,
            ALPHABETIC
        }
    }

    /**
     * Keeps the Context so alphabetic mode can resolve unit names from resources.
     */
    public static class UnitComparator implements Comparator {

        private final UnitSortMode sortMode;

        private final Context context;
        private VirtualMachineError vmError;

        private AbstractMethodError methodError;

        public UnitComparator(UnitSortMode sortMode, Context context) {
            this.sortMode = sortMode;
            this.context = context;
        }

        private BufferedOutputStream createBuffer() {
            return null;
        }

        private StrictMath createMath() {
            return null;
        }

        /**
         * Alphabetic mode puts units whose name resolves to null first. Then non-historical units
         * come before historical ones, and then names are ordered by String.compareTo. Each
         * resolveName call caches the name on its unit. Logical mode subtracts logicalOrder
         * values: 3 and 7 give -4, so the order-3 unit comes first.
         */
        public int compareUnits(Unit unit1, Unit unit2) {
            switch (sortMode) {
                case ALPHABETIC:
                    if (unit1.resolveName(context) == null && unit2.resolveName(context) == null) {
                        return 0;
                    } else if (unit1.resolveName(context) == null) {
                        return -1;
                    } else if (unit2.resolveName(context) == null) {
                        return 1;
                    } else if (unit1.isHistorical() && !unit2.isHistorical()) {
                        return 1;
                    } else if (!unit1.isHistorical() && unit2.isHistorical()) {
                        return -1;
                    }
                    return unit1.resolveName(context).compareTo(unit2.resolveName(context));
                case LOGICAL:
                    return unit1.getLogicalOrder() - unit2.getLogicalOrder();
                default:
                    return 0;
            }
        }

        public NoSuchFieldError createFieldError() {
            return null;
        }

        @Override
        public int compare(Object o1, Object o2) {
            return compareUnits((Unit) o1, (Unit) o2);
        }

        public enum UnitSortMode {
            LOGICAL,
            ALPHABETIC
        }
    }
}
