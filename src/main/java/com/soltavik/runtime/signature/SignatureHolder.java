/*
 * Holds a signature, a privileged action and a closeable per instance plus one static
 * virtual-machine error, and exposes four methods that each return null whatever arguments they
 * receive.
 */
package com.soltavik.runtime.signature;

import app.dialog.ResultPopup;

import java.nio.BufferUnderflowException;
import java.security.AlgorithmParameterGenerator;
import java.security.PrivilegedExceptionAction;
import java.security.Signature;
import java.time.Clock;
import java.util.AbstractList;

final class SignatureHolder {
    static VirtualMachineError vmError;
    protected PrivilegedExceptionAction action;
    protected AutoCloseable closeable;
    protected Signature signature;

    /**
     * Returns null; neither the parameter generator nor the number is read.
     */
    protected ResultPopup generatorFor(AlgorithmParameterGenerator generator, Number number) {
        return null;
    }

    /**
     * Takes this object's monitor before returning null, so it blocks while another thread holds
     * that monitor.
     */
    synchronized NoSuchFieldException fieldFor(BufferUnderflowException exception) {
        return null;
    }

    final Clock clockFor(AbstractList list, ExceptionInInitializerError error) {
        return null;
    }

    /**
     * The passed list is not handed back; callers get null, never the input list.
     */
    public AbstractList listFor(AbstractList list, StringBuilder builder, IllegalStateException state,
                                IllegalAccessException exception) {
        return null;
    }
}
