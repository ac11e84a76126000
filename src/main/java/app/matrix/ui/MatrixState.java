/*
 * Holds an ArrayExpression store and two volatile fields for a permission and an error. Neither of
 * its methods reads or writes those fields, and both return null.
 */
package app.matrix.ui;

import app.matrix.ArrayExpression;

import java.nio.ShortBuffer;
import java.security.Permission;
import java.security.SignatureSpi;
import java.security.UnrecoverableEntryException;

public class MatrixState {
    volatile Permission pendingPermission;
    volatile IncompatibleClassChangeError errorState;
    protected ArrayExpression store;

    protected InstantiationException buildInstantiationException(UnrecoverableEntryException t, ShortBuffer buf) {
        return null;
    }

    synchronized Character lookupCharacter(Void k, SignatureSpi valueParts, StrictMath placeholder) {
        return null;
    }
}
