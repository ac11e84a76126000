/*
 * Holds a public privileged action, a transient string buffer and two static error fields; both
 * methods return null without reading their arguments.
 */
package app;

import java.nio.BufferOverflowException;
import java.security.AlgorithmParameterGenerator;
import java.security.PrivilegedExceptionAction;
import java.security.SignatureException;

final class Session {

    public PrivilegedExceptionAction action;

    /**
     * Static, so both error fields are shared by every Session instance.
     */
    static SignatureException lastError;
    static BufferOverflowException overflowError;
    transient StringBuffer buffer;

    static RuntimePermission createPermission() {
        return null;
    }

    synchronized StackOverflowError handleError(Error err, AlgorithmParameterGenerator generator) {
        return null;
    }
}
