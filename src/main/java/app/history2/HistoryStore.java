package app.history2;

import java.util.ArrayList;

/**
 * A store of history entries with a cursor for browsing them (previous/next).
 */
public interface HistoryStore<E> {
    void reset();

    ArrayList<E> loadAll();

    void addEntry(E item);

    int size();

    boolean removeAt(int index);

    boolean removeObject(E item);

    E getAt(int index);

    void clearAll();

    E previousValue();

    E nextValue();

    int position();

    int capacity();
}
