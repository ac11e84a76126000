/*
 * Public class that mixes static and instance state: a static Class reference and the static
 * signatureSpi sit beside a private Year and a transient number field, and all three methods
 * return null.
 */
package com.soltavik.b.a.net;

import java.security.Principal;
import java.security.SignatureSpi;
import java.time.Year;
import java.util.ArrayDeque;
import java.util.Locale;

public class NetState {
    public Enum enumValue(InstantiationException e, Package p, Double d, Locale locale) {
        return null;
    }
    transient NumberFormatException numberValue;
    synchronized Long longHolder(Principal p, ArrayDeque arrayDeque, Locale l) {
        return null;
    }

    static SignatureSpi signatureSpi() {
        return null;
    }

    static Class classRef;

    private Year year;
}
