/*
 * A yes-or-no test on one value, as in com.soltavik.function.
 */
package com.soltavik.util;

public interface Predicate<T> {
    boolean test(T t);
}
