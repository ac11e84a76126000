/*
 * A yes-or-no test on one value.
 */
package com.soltavik.function;

public interface Predicate<T> {
    boolean test(T t);
}
