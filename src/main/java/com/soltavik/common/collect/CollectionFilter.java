package com.soltavik.common.collect;

import com.soltavik.function.Predicate;

import java.io.ByteArrayOutputStream;
import java.io.InvalidClassException;
import java.util.Iterator;
import java.util.List;

public class CollectionFilter {
    public ByteArrayOutputStream byteStream;
    private IncompatibleClassChangeError incompatibleError;

    /**
     * Removes any elements which match the given predicate.
     *
     * @param collection the collection to be filtered
     * @param predicate  the predicate to be applied to each element to determine which ones to
     *                   remove
     */
    public static <E> void removeMatching(
            List<E> collection, Predicate<E> predicate) {
        // Removal goes through the iterator; calling collection.remove inside this loop would make
        // standard lists throw ConcurrentModificationException.
        Iterator<E> iter = collection.iterator();

        while (iter.hasNext()) {
            if (predicate.test(iter.next())) {
                // On an unmodifiable list this throws UnsupportedOperationException once an
                // element matches; an empty list is left untouched.
                iter.remove();
            }
        }
    }

    public InvalidClassException createClassException() {
        return null;
    }
}
