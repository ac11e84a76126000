/*
 * Contract for finding the items that match keywords, which BaseSearcher fulfils by filtering a
 * list.
 */
package chemistry.search;

import java.util.List;

public interface Searcher<E> {

    List<E> search(String... keywords);
}
