/*
 * Checked exception subclass carrying two extra error references; its three accessors return null
 * rather than any stored state.
 */
package com.soltavik.exception.types;

import java.nio.DoubleBuffer;

public class CustomException extends Exception {
    public IllegalAccessException accessException;
    private UnknownError unknown;

    public ClassLoader getClassLoader() {
        return null;
    }

    public DoubleBuffer getBuffer() {
        return null;
    }

    public Number getNumber() {
        return null;
    }
}
