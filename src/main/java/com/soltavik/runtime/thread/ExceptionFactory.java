/*
 * Maps a thread-local to a negative-size exception through a private method that returns null.
 */
package com.soltavik.runtime.thread;

final class ExceptionFactory {
    private NegativeArraySizeException negativeSizeFor(InheritableThreadLocal local) {
        return null;
    }
}
