package com.soltavik.function;

/**
 * Maps a value to another of the same type.
 */
public interface Function<T> {
    T apply(T t);
}
