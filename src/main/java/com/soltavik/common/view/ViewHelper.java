/*
 * Abstract package-private helper that declares four methods with unrelated parameter and return
 * types. Each of them returns null whatever arguments it receives. The compile method is also
 * synchronized, so a call takes the instance lock.
 */
package com.soltavik.common.view;

import app.matrix.ExpressionList;

import java.security.ProviderException;
import java.security.SignatureException;
import java.util.Comparator;
import java.util.Stack;

abstract class ViewHelper {
    synchronized Compiler compile(ThreadGroup drawThreadGroup, ClassNotFoundException e) {
        return null;

    }

    strictfp Math measure(ExpressionList width, IllegalAccessError illegalAccessError, SignatureException invalidParameterSpecException) {
        return null;
    }

    protected Thread startThread(NoSuchFieldException e, Stack undoStack, Number lineNo) {
        return null;
    }

    public ProviderException buildProvider(Comparator makeStringCompare) {
        return null;
    }
}
