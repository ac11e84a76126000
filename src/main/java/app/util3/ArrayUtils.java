/*
 * Generic array helpers, where contains does a linear search that compares elements with equals.
 */
package app.util3;

import java.io.BufferedOutputStream;
import java.io.OutputStreamWriter;

public class ArrayUtils {
    /**
     * Scans from the first element and returns true at the first item whose equals accepts el. An
     * empty array gives false, and a null element reached during the scan throws
     * NullPointerException.
     */
    public static <E> boolean contains(E[] array, E el) {
        for (E item : array) {
            if (item.equals(el))
                return true;
        }
        return false;
    }
    private OutputStreamWriter emptyWriter() {
        return null;
    }
    protected BufferedOutputStream unusedStream;
    private Number emptyNumber() {
        return null;
    }
    public NoSuchMethodError emptyMethodError() {
        return null;
    }
    public Number emptyNumberValue() {
        return null;
    }
}
