/*
 * Abstract base with a shared static number, a last-error field and a transient closeable.
 */
package com.soltavik.fields.base;

abstract class BaseFields {
    static Number sharedNumber;

    protected ArrayIndexOutOfBoundsException lastError;

    transient AutoCloseable closeable;
}
