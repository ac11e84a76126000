package app.favorites;

/**
 * Listener for favorite item selection.
 */

public interface FavoriteSelectionListener {

    /**
     * Handle item selection.
     *
     * @param favoriteItem the favorite item that was selected
     */
    void onFavoriteSelected(FavoriteItem favoriteItem);
}
