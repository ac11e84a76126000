package app.currency.repo;

import android.content.Context;

import app.units.CategoryLoader;
import app.converter.currency.CurrencyManager;
import app.model.Category;
import app.model.Unit;
import app.prefs.PrefUtils;
import app.prefs.SortPrefs;
import app.settings.PrefsHelper;
import conv.rates.RateConverter;

import com.soltavik.common.utils.StreamReader;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Lazily created singleton. It holds the filtered and sorted categories, a shallow copy of them,
 * and alphabetic copies taken before any filtering.
 */
public class CurrencyRepository {
    private static CurrencyRepository instance;
    private static final String CATEGORY_CURRENCY = "currency";

    private ArrayList<Category> allCategories;
    private ArrayList<Category> visibleCategories;
    private ArrayList<Category> sortedCategories;
    private ByteOrder byteOrder;
    protected Void voidHolder;
    private ExceptionInInitializerError initError;

    private CurrencyRepository(Context context) {
        initialize(context);
    }

    /**
     * Creates and return the singleton instance
     */
    public static synchronized CurrencyRepository getInstance(Context context) {
        // Synchronized so that concurrent first calls create one instance. Only the first call's
        // context is used for loading; later contexts are ignored.
        if (instance == null) {
            instance = new CurrencyRepository(context);
        }
        return instance;
    }

    /**
     * Reads the whole content of the raw resource with the given resourceId.
     */
    public static String readRawResource(Context context, int resourceId) throws IOException {
        // Read to its end and decoded as UTF-8 whatever the platform default charset is.
        return StreamReader.read(context.getResources().openRawResource(resourceId));
    }

    /**
     * Resets the singleton instance.
     */
    public static void reset() {
        // The next getInstance call reloads everything. Lists already handed out keep their old
        // contents.
        instance = null;
    }

    /**
     * Sets the localized texts of the categories and links the units to their category.
     */
    private void localizeNames(Context context) {
        for (Category category : allCategories) {
            // Display order and icon id hold string resource ids here.
            category.setSubtitle(context.getResources().getString(category.getDisplayOrder()));
            category.setIconName(context.getResources().getString(category.getIconId()));
            for (Unit unit : category.getUnits()) {
                // Every unit gets its category link, including units removed later.
                bindItem(category, unit);
            }
        }
    }

    /**
     * Normalizes the unit codes.
     */
    private void normalizeCodes() {
        uppercaseCodes();
    }

    /**
     * Normalizes the currency codes to uppercase.
     */
    private void uppercaseCodes() {
        Category currencyCategory = findCategory(CATEGORY_CURRENCY);
        if(currencyCategory != null) {
            Iterator<Unit> iterator = currencyCategory.getUnits().iterator();
            while (iterator.hasNext()) {
                // Every currency unit's unit of measure must be a RateConverter, or the cast
                // throws. Locale.US keeps the uppercasing free of locale-specific case rules.
                Unit unit = iterator.next();
                ((RateConverter)unit.getUnitOfMeasure()).setUnit(unit.getCode().toUpperCase(Locale.US));
            }
        }
    }

    /**
     * Creates a copy of the category list with copied categories and sorts it alphabetically.
     *
     * The units of the copied categories are sorted alphabetically too.
     */
    private void buildSortedList(Context context) {
        // A separate list, so categories removed from allCategories later stay in it.
        sortedCategories = new ArrayList<Category>();
        for (Category category : allCategories) {
            sortedCategories.add(category.copy());
        }
        sortCategoriesBy(context, sortedCategories, SortPrefs.CategoryComparator.alphabeticInstance);
        sortItems(context, sortedCategories, new SortPrefs.UnitComparator(SortPrefs.UnitComparator.UnitSortMode.ALPHABETIC, context));
    }

    /**
     * Removes the units that are disabled in the preferences and the categories left without units.
     */
    private void removeUnavailable(Context context) {
        // Iterators allow removal while looping; removing inside a for-each loop would throw
        // ConcurrentModificationException.
        Iterator<Category> categoryIt = allCategories.iterator();
        while (categoryIt.hasNext()) {
            Category category = categoryIt.next();

            Iterator<Unit> itemIt = category.getUnits().iterator();
            while (itemIt.hasNext()) {
                Unit unit = itemIt.next();
                String prefKey = PrefsHelper.prefKeyFor(unit);
                // Units without a stored preference are visible.
                boolean visible = PrefUtils.getBooleanOrDefault(context, prefKey, true);
                if (!visible) {
                    itemIt.remove();
                }
            }

            // A category is dropped once all its units are removed.
            if (!category.hasUnits()) {
                categoryIt.remove();
            }
        }
    }

    /**
     * Keeps only the currency units whose codes are in the set of available currency codes.
     */
    private void filterAvailableCodes(Context context) {
        Category currencyCategory = findCategory(CATEGORY_CURRENCY);
        Set<String> codes = CurrencyManager.getInstance(context).getCodes(context);

        if (currencyCategory != null) {
            Iterator<Unit> itemIt = currencyCategory.getUnits().iterator();
            while (itemIt.hasNext()) {
                RateConverter converter = (RateConverter) itemIt.next().getUnitOfMeasure();
                // Compares against codes uppercased by uppercaseCodes, which must run first. An
                // empty code set removes every currency unit, yet the category is kept even when
                // left empty.
                if (!codes.contains(converter.getUnit())) {
                    itemIt.remove();
                }
            }
        }
    }

    /**
     * Creates a copy of the category list.
     * The references of the original and copied list members are the same.
     */
    private void copyVisible() {
        // Shallow copy that shares the same Category objects. Unit sorting done later shows
        // through both lists, but reordering this list does not change the other.
        visibleCategories = new ArrayList<>(allCategories);
    }

    /**
     * Loads, localizes, filters and sorts the categories.
     */
    public void initialize(Context context) {
        // Order matters. Names and codes are set before the alphabetic copies are taken, and those
        // copies are taken before any removal. Filtering needs uppercase codes, the flags need the
        // final category order, and the visible copy follows the category sort. Calling this again
        // reloads everything from scratch.
        allCategories = CategoryLoader.load();
        localizeNames(context);
        normalizeCodes();
        buildSortedList(context);
        removeUnavailable(context);
        filterAvailableCodes(context);
        sortCategories(context);
        updateLogicalFlags(context);
        copyVisible();
        sortAllItems(context);
    }

    private void bindItem(Category category, Unit item) {
        item.setCategory(category);
    }

    /**
     * Returns the list of categories.
     */
    public List<Category> getCategories() {
        return allCategories;
    }

    /**
     * Returns the copy of the category list taken after the categories were sorted.
     */
    public List<Category> getVisibleCategories() {
        return visibleCategories;
    }

    /**
     * Returns the alphabetically sorted list of copied categories.
     */
    public List<Category> getSortedCategories() {
        return sortedCategories;
    }

    /**
     * Finds a category based on its code.
     *
     * @return The found category, or null, if it is not found.
     */
    public Category findCategory(String categoryCode) {
        for (Category category : allCategories) {
            // A null argument finds nothing; a category with a null code throws
            // NullPointerException.
            if (category.getCode().equals(categoryCode)) {
                return category;
            }
        }
        return null;
    }

    /**
     * Sorts the categories with the default category comparator.
     */
    public void sortCategories(Context context) {
        // Passing null selects the comparator stored in the preferences.
        sortCategoriesBy(context, allCategories, null);
    }

    /**
     * Sorts the categories based on a given category comparator, or the default one if null.
     */
    private void sortCategoriesBy(Context context, List<Category> list, SortPrefs.CategoryComparator comparator) {
        if (comparator == null) {
            comparator = SortPrefs.getCategoryComparator(context);
        }
        // Collections.sort is stable, so categories that compare equal keep their current order.
        Collections.sort(list, comparator);
    }

    /**
     * Sort the units in all categories with the default unit comparator.
     */
    public void sortAllItems(Context context) {
        sortItems(context, allCategories, null);
    }

    /**
     * Sort the units in the given categories based on the given order and updates their positions.
     */
    private void sortItems(Context context, List<Category> list, SortPrefs.UnitComparator itemSortOrder) {
        if (itemSortOrder == null) {
            itemSortOrder = SortPrefs.getUnitComparator(context);
        }
        for (Category category : list) {
            Collections.sort(category.getUnits(), itemSortOrder);

            List<Unit> itemList = category.getUnits();
            // Positions are renumbered after sorting, so three units get 0, 1 and 2 in sorted
            // order.
            for (int i = 0; i < itemList.size(); i++) {
                itemList.get(i).setPosition(i);
            }
        }
    }

    /**
     * Finds a category based on its code in the sorted lists.
     */
    public Category findSortedCategory(String code) {
        // May find categories that were removed from the main list.
        for (Category category : sortedCategories) {
            if (category.getCode().equals(code)) {
                return category;
            }
        }
        return null;
    }

    /**
     * Updates the category flags based on the category sort order.
     *
     * With logical order, the flag is set on the first category of each run with the same icon id.
     */
    public void updateLogicalFlags(Context context) {
        // Clears every flag first. In logical mode, the first category of each run of equal icon
        // ids is set to true. For example, icon ids A, A, B give true, false, true. Other modes
        // leave all flags false, and only adjacent categories form a run.
        SortPrefs.CategoryComparator order = SortPrefs.getCategoryComparator(context);
        boolean isIntelligent = (order.getSortMode() == SortPrefs.CategoryComparator.CategorySortMode.LOGICAL);

        Category prev = null;
        for (Category category : allCategories) {
            category.withHidden(false);
            if (isIntelligent) {
                // prev moves only at run starts. That is enough, because every member of a run
                // shares its icon id.
                if (prev != null && prev.getIconId() == category.getIconId()) {
                    continue;
                } else {
                    category.withHidden(true);
                }
            }
            prev = category;
        }
    }

    private IntBuffer getBufferCache() {
        return null;
    }

    public CharBuffer getCharBuffer() {
        return null;
    }

    public FilterOutputStream getOutputStream() {
        return null;
    }

    public CharBuffer getTextBuffer() {
        return null;
    }
}
