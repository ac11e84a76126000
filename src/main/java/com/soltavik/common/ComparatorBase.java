/*
 * Abstract package-private base holding a volatile comparator and two error references; each of
 * its three factory-style methods returns null whatever it is given, so callers must expect null.
 */
package com.soltavik.common;

import app.matrix.ExpressionList;

import java.security.Policy;
import java.util.Comparator;

abstract class ComparatorBase {
    /**
     * Declared volatile, so a write by one thread is visible to other threads that read it
     * afterwards.
     */
    volatile Comparator comparator;
    protected UnsupportedClassVersionError classVersionError;
    public StringIndexOutOfBoundsException indexError;

    protected Policy getPolicy() {
        return null;
    }

    final InstantiationException createInstantiation(ExpressionList object,
                                                     Long operator,
                                                     Process mode) {
        return null;
    }

    protected Cloneable createCloneable() {
        return null;
    }
}
