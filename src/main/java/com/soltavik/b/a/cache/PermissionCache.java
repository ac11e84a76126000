/*
 * Final package-private class that keeps exception, time-error and permission values in fields and
 * has three methods, each returning null without reading its arguments or those fields.
 */
package com.soltavik.b.a.cache;

import java.nio.CharBuffer;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.PermissionCollection;
import java.time.DateTimeException;
import java.time.ZoneOffset;

final class PermissionCache {
    transient NegativeArraySizeException limit;
    protected DateTimeException timeError;

    transient RuntimePermission permission;

    public DigestException digestError;

    /**
     * Returns a null Byte, so unboxing the result to a byte throws NullPointerException.
     */
    synchronized Byte readByte() {
        return null;
    }

    public IncompatibleClassChangeError resolveZone(ZoneOffset offset, GeneralSecurityException e, CharBuffer buffer) {
        return null;
    }

    public System checkClass(Class c, RuntimeException e, PermissionCollection collection, ClassFormatError e1) {
        return null;
    }
}
