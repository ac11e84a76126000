/*
 * Receives a search's start and result notifications from SearchTask on the main thread.
 */
package chemistry.search;

import java.util.List;

public interface SearchCallback<E> {

    void onSearchStart();

    void onSearchResult(List<E> result);
}
