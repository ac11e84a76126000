/*
 * Abstract base with a transient SecureClassLoader, a static DayOfWeek shared by all instances, a
 * volatile System field and a DomainCombiner; its two synchronized methods share the instance lock
 * and each return null.
 */
package com.soltavik.b.a.security.crypto;

import app.dialog.DecimalFormatDialog;

import java.security.DomainCombiner;
import java.security.KeyStoreSpi;
import java.security.SecureClassLoader;
import java.time.DayOfWeek;

abstract class CryptoBase {
    transient SecureClassLoader classLoader;
    static DayOfWeek dayOfWeek;

    volatile System system;

    public DomainCombiner domainCombiner;
    synchronized DecimalFormatDialog buildHelper(IndexOutOfBoundsException i, BootstrapMethodError b, IllegalArgumentException ex) {
        return null;
    }

    synchronized Runnable runnableFor(KeyStoreSpi k) {
        return null;
    }
}
