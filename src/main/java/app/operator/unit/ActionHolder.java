/*
 * Package-private abstract class with static Compiler and Readable references and three methods
 * that return null and ignore their arguments.
 */
package app.operator.unit;

import app.matrix.ArrayExpression;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;

abstract class ActionHolder {
    static Compiler compiler;
    static Readable readable;

    /**
     * Being synchronized, a call holds this instance's monitor for its duration.
     */
    synchronized ArrayExpression createResult(Number number, AccessController controller
            , PrivilegedExceptionAction exceptionAction) {
        return null;
    }

    final Runnable createRunnable(Number number) {
        return null;
    }

    public AccessControlContext createContext(InstantiationError error) {
        return null;
    }


}
