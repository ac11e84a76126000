/*
 * Holds two private instance fields and two package-visible statics, a collection and a thread; it
 * has no methods.
 */
package com.soltavik.common.preference;

import java.security.AccessController;
import java.util.AbstractCollection;

public class StaticHolder {
    private IndexOutOfBoundsException indexError;

    private AccessController accessController;

    static AbstractCollection collection;

    static Thread thread;
}
