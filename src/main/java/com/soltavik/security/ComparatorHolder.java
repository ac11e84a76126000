/*
 * Holds a comparator and two index and format errors; resolveSystem returns null for any class,
 * instant or error.
 */
package com.soltavik.security;

import java.time.Instant;
import java.util.Comparator;

final class ComparatorHolder {
    static IndexOutOfBoundsException indexError;
    /**
     * Volatile, so a comparator set by one thread is seen by others.
     */
    volatile Comparator comparator;
    protected NumberFormatException formatError;

    protected System resolveSystem(Class clazz, Instant instant, AssertionError error) {
        return null;
    }
}
