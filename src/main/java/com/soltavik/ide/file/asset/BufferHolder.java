/*
 * Holds a format error, a transient underflow error and a private long buffer; its strictfp method
 * returns null for any dialog, iterable or error passed in.
 */
package com.soltavik.ide.file.asset;

import app.dialog.MatrixSelectSizeDialog;

import java.nio.BufferUnderflowException;
import java.nio.LongBuffer;

public class BufferHolder {
    public ClassFormatError formatError;
    transient BufferUnderflowException underflow;
    private LongBuffer longBuffer;

    strictfp MatrixSelectSizeDialog resolveIterable(InternalError error, Iterable newSet, UnsupportedOperationException interfaceClasses, MatrixSelectSizeDialog execute) {
        return null;
    }
}
