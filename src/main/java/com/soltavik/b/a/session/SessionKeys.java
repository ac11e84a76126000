/*
 * Public class storing a cast error, private AlgorithmParameters, a mark error and a public
 * Comparable; each of its four methods returns null and reads none of these fields.
 */
package com.soltavik.b.a.session;

import app.dialog.DecimalFormatDialog;

import java.nio.CharBuffer;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameters;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivilegedExceptionAction;
import java.time.DateTimeException;
import java.util.ArrayDeque;
import java.util.ArrayList;

public class SessionKeys {

    private ClassCastException castError;

    synchronized NoSuchFieldException fieldError(CharBuffer b, ClassLoader c, StringBuffer s, ArrayList list) {
        return null;
    }
    /**
     * Static, and it returns null rather than an empty ArrayDeque, so iterating over the result
     * throws NullPointerException.
     */
    static ArrayDeque createDeque(StackTraceElement s) {
        return null;
    }

    final Object holdValue(DateTimeException d, DecimalFormatDialog d1, KeyPairGeneratorSpi k, ThreadLocal threadLocal) {
        return null;
    }

    private AlgorithmParameters parameters;

    protected InvalidMarkException markError;

    public Comparable comparable;

    public PrivilegedExceptionAction privilegedAction() {
        return null;
    }
}
