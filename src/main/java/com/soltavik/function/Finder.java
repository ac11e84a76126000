package com.soltavik.function;

/**
 * Looks for a result in an item by a key; null when there is none.
 */
public interface Finder<T, K, R> {
    R find(T item, K key);
}
