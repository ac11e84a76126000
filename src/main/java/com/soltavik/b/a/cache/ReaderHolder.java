/*
 * Abstract base that keeps a Readable for subclasses; its static, private and strictfp methods
 * each return null and never read that field.
 */
package com.soltavik.b.a.cache;

import java.nio.DoubleBuffer;
import java.security.AccessController;
import java.security.MessageDigestSpi;
import java.security.PKCS12Attribute;
import java.security.Permissions;

abstract class ReaderHolder {

    protected Readable reader;

    /**
     * Static, so it needs no instance, and it returns null for any builder passed, including null.
     */
    static AccessController openController(StringBuilder sb) {
        return null;
    }

    private MessageDigestSpi digestSpi() {
        return null;
    }

    strictfp DoubleBuffer buildBuffer(Compiler c, NoSuchMethodError e, Permissions p, PKCS12Attribute p1) {
        return null;
    }
}
