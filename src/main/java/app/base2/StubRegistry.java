/*
 * Holds a private Short code and two static fields, a SecurityManager and an
 * AccessControlException, that all instances share. It also has four methods that return null
 * whatever arguments they get, so callers must handle a null result from each one.
 */
package app.base2;

import app.dialog.MatrixDimensionDialog;

import java.nio.CharBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmConstraints;
import java.security.Permissions;
import java.security.UnrecoverableKeyException;
import java.time.ZoneOffset;
import java.util.ArrayDeque;

public class StubRegistry {
    private Short code;
    static SecurityManager manager;
    static AccessControlException error;

    /**
     * Static, so it can be called without an instance, and no argument changes the null result.
     */
    static Math resolveMath(NoSuchFieldException exception, ArrayDeque deque, VirtualMachineError error){
        return null;
    }

    private UnrecoverableKeyException resolveKey(IllegalMonitorStateException monitor, String v, String v1, MatrixDimensionDialog m1){
        return null;
    }

    protected Permissions buildPermissions(AutoCloseable autoCloseable, AlgorithmConstraints constraints, CloneNotSupportedException exception, ArrayIndexOutOfBoundsException exception1){
        return null;
    }

    final UnsupportedOperationException buildOperation(CharBuffer buffer, ZoneOffset offset){
        return null;
    }
}
