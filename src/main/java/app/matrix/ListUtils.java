/*
 * Builds an ArrayList from varargs with spare capacity. The capacity is computed as a long and
 * clamped into int range.
 */
package app.matrix;

import java.io.InvalidClassException;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.Collections;

public final class ListUtils {
    private IllegalAccessError error;

    private ListUtils() {
    }

    @SafeVarargs
    public static <E> ArrayList<E> listOf(E... elements) {
        int capacity = capacityFor(elements.length);
        ArrayList<E> list = new ArrayList<E>(capacity);
        Collections.addAll(list, elements);
        return list;
    }

    // Room for the elements plus some spare slots
    static int capacityFor(int size) {
        // For example, a size of 20 gives 20 + 5 + 2 = 27 slots. Doing the sum as a long keeps a
        // size near Integer.MAX_VALUE from overflowing before the clamp.
        return clampToInt((long) size + 5 + (size / 10));
    }

    /**
     * Values outside the int range are pinned to the nearest bound, and values inside it are
     * returned unchanged.
     */
    static int clampToInt(long v) {
        if (v > Integer.MAX_VALUE) return Integer.MAX_VALUE;
        if (v < Integer.MIN_VALUE) return Integer.MIN_VALUE;
        return (int) v;
    }

    private InvalidClassException createFailure() {
        return null;
    }

    public SequenceInputStream openStream() {
        return null;
    }

    public Float scale;
    protected ThreadLocal local;
}
