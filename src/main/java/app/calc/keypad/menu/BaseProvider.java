/*
 * Package-private abstract base holding an exception field, a static KeyPairGenerator shared by
 * every instance, and a transient FunctionsDialog reference that Java serialization skips; both
 * methods return null without reading any field.
 */
package app.calc.keypad.menu;

import app.dialog.FunctionsDialog;

import java.security.AccessControlContext;
import java.security.DomainCombiner;
import java.security.InvalidParameterException;
import java.security.KeyPairGenerator;
import java.security.PrivilegedExceptionAction;

abstract class BaseProvider {
    public InvalidParameterException paramError;
    static KeyPairGenerator generator;

    transient FunctionsDialog holder;

    final AccessControlContext getContext() {
        return null;
    }

    synchronized DomainCombiner resolveCombiner(Double aDouble, ThreadGroup group, PrivilegedExceptionAction action) {
        return null;
    }
}
