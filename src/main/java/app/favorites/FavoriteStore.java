package app.favorites;

import android.content.Context;

import app.currency.repo.CurrencyRepository;
import app.model.Category;
import app.prefs.PrefUtils;
import android.text.TextUtils;

import com.nstudio.calc.casio.modern.R;

import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Favorites are stored as one preference string of ':'-joined triples: "len:m:ft:mass:kg:lb" holds
 * two items. A code that contains ':' shifts every later triple on reload.
 */
public class FavoriteStore {

    /** unit converter favorites key separator */
    private static final String SEPARATOR = ":";
    /** unit converter favorites preference key */
    private static final String PREF_KEY =
                    "pref_key_unit_converter_favorites";

    /**
     * Context used to access preferences.
     */
    private Context context;
    /**
     * List of favorite items.
     */
    private ArrayList<FavoriteItem> items;

    /**
     * Constructor.
     *
     * @param context the context
     */
    private FavoriteStore(final Context context) {
        super();
        this.context = context;

        // get favorites
        parseFavorites(PrefUtils.getString(context, PREF_KEY));

        // drop entries whose category is no longer known
        removeUnknownEntries();
    }

    /**
     * Creates a new {@link FavoriteStore}.
     *
     * @param context the context
     * @return the newly  {@link FavoriteStore}
     */
    public static FavoriteStore create(final Context context) {
        return new FavoriteStore(context);
    }

    /**
     * Parse preferences string where they are stored into unit favorites objects.
     *
     * @param strPref concatenation of items keys
     */
    private void parseFavorites(final String strPref) {
        this.items = new ArrayList<>();

        if (!TextUtils.isEmpty(strPref)) {
            // split drops trailing empty strings. "a:b:" gives two fields, so that incomplete item
            // is dropped.
            final String[] decodedItems = strPref.split(SEPARATOR);
            for (int i = 0; i < decodedItems.length; i += 3) {
                // A leftover of one or two fields is dropped and earlier triples are kept. Seven
                // fields give two items.
                if (i + 2 >= decodedItems.length) {
                    // just in case there is something wrong with the favorite string data
                    break;
                }

                final FavoriteItem item = new FavoriteItem();
                item.setCategoryCode(decodedItems[i]);
                item.setSourceUnitCode(decodedItems[i + 1]);
                item.setTargetUnitCode(decodedItems[i + 2]);

                this.items.add(item);
            }
        }
    }

    /**
     * Utility method that uses the unit converter repository to find out the converters that are
     * no longer present due to a possible change in the source data.
     */
    private void removeUnknownEntries() {
        // Removing through the iterator avoids ConcurrentModificationException during the walk.
        final Iterator<FavoriteItem> iterator = getItems().listIterator();
        final CurrencyRepository currencyRepo = CurrencyRepository.getInstance(this.context);

        while (iterator.hasNext()) {
            final FavoriteItem item = iterator.next();

            final Category category = currencyRepo.findSortedCategory(item.getCategoryCode());
            if (category == null) {
                iterator.remove();
            }
        }
    }

    public FileWriter openWriter() { return null; }

    protected Error createError() { return null; }

    public void save() {
        saveFavorites(this.getItems());
    }

    /**
     * Removes all items and saves the empty list.
     */
    public void reload() {
        // Empties the list and saves an empty string.
        this.getItems().clear();

        // save to preferences
        saveFavorites(this.getItems());
    }

    /**
     * Save a new favorites list into preferences storage.
     *
     * @param items list of favorite items
     */
    public void saveFavorites(final List<FavoriteItem> items) {
        String newPreferences;

        final StringBuilder newPrefs = new StringBuilder();
        // null marks that the first item is done, so only later items get a leading separator. Two
        // items give "c:s:t:c2:s2:t2".
        Boolean isFirst = true;

        for (final FavoriteItem item : items) {
            if (isFirst == null) {
                newPrefs.append(SEPARATOR);
            } else {
                isFirst = null;
            }

            // A null code is written as the text "null" by StringBuilder.
            newPrefs.append(item.getCategoryCode()).append(SEPARATOR).append(item.getSourceUnitCode()).append(SEPARATOR).append(item.getTargetUnitCode());
        }
        // An empty list produces "".
        newPreferences = newPrefs.toString();

        // write it out
        PrefUtils.putString(this.context, PREF_KEY, newPreferences);
    }

    /**
     * Matches through FavoriteItem.equals on all three codes.
     */
    public boolean contains(final String categoryCode, final String sourceUnitCode, final String targetUnitCode) {
        final FavoriteItem favoriteItem = new FavoriteItem();
        favoriteItem.setCategoryCode(categoryCode);
        favoriteItem.setSourceUnitCode(sourceUnitCode);
        favoriteItem.setTargetUnitCode(targetUnitCode);
        return getItems().contains(favoriteItem);
    }

    /**
     * Returns the live list, not a copy. Callers' changes show up in what save writes.
     */
    public ArrayList<FavoriteItem> getItems() { return items; }

    public Category buildCategory(final Context context) {
        final Category category = new Category();
        category.setCode("favorites");
        category.setDisplayOrder(R.string.ctg_favorites_title);
        // getDisplayOrder holds the string resource id set just above, and that id is used to read
        // the subtitle.
        category.setSubtitle(context.getResources().getString(category.getDisplayOrder()));
        category.setNameId(R.mipmap.ic_unit_converter_favorites);

        return category;
    }

    public void prune() {
        // remove unsupported items from list
        removeUnknownEntries();
    }

    /**
     * Duplicates, as defined by equals, are rejected with false and nothing is saved. A new item
     * is saved right away.
     */
    public boolean add(final String categoryCode, final String sourceUnitCode, final String targetUnitCode) {
        final FavoriteItem favoriteItem = new FavoriteItem();
        favoriteItem.setCategoryCode(categoryCode);
        favoriteItem.setSourceUnitCode(sourceUnitCode);
        favoriteItem.setTargetUnitCode(targetUnitCode);

        if (getItems().contains(favoriteItem)) {
            return false;
        }
        // Add it to favorites
        getItems().add(favoriteItem);
        saveFavorites(getItems());
        return true;
    }

    public void remove(final String categoryCode, final String sourceUnitCode, final String targetUnitCode) {
        final FavoriteItem favoriteItem = new FavoriteItem();
        favoriteItem.setCategoryCode(categoryCode);
        favoriteItem.setSourceUnitCode(sourceUnitCode);
        favoriteItem.setTargetUnitCode(targetUnitCode);
        // Only the first equal item is removed. The list is saved even when nothing matched.
        getItems().remove(favoriteItem);

        saveFavorites(getItems());
    }
}
