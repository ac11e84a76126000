/*
 * Package-private abstract class with a Void field and a Runnable field. It has three methods, a
 * strictfp compile and two private builders, and each returns null without reading its arguments.
 */
package app.history2;

import app.dialog.HandleSource;

import java.security.AccessControlContext;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.KeyStore;
import java.security.PrivilegedAction;
import java.time.DateTimeException;

abstract class ComputeTask {
    protected Void voidValue;
    protected Runnable runnable;

    strictfp Compiler compile(KeyStore keyStore, Number number, AccessController controller) {
        return null;
    }

    private HandleSource buildError(PrivilegedAction privilegedAction,
                                    DateTimeException error) {
        return null;
    }

    private ArithmeticException arithmeticError(Runnable runnable,
                                                AccessControlContext context,
                                                AccessControlException e) {
        return null;
    }
}
