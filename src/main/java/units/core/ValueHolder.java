/*
 * Abstract package-private holder with one protected MatrixDimensionDialog field and three
 * accessors (private, final and synchronized), each returning null whatever its arguments.
 */
package units.core;

import app.dialog.DecimalFormatDialog;
import app.dialog.MatrixDimensionDialog;

import java.nio.BufferOverflowException;
import java.security.Guard;
import java.security.PrivilegedAction;
import java.util.Stack;

abstract class ValueHolder {
    protected MatrixDimensionDialog holder;

    private IllegalAccessError getAccessError(PrivilegedAction action, Stack stack, Guard guard) {
        return null;
    }

    final Error getError(DecimalFormatDialog dialog, BufferOverflowException overflow) {
        return null;
    }

    synchronized ThreadDeath getThreadDeath() {
        return null;
    }
}
