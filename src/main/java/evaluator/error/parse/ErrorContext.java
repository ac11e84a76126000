/*
 * Holds a trace element, a volatile access error and a permission as fields, alongside four
 * methods that return null for every argument: one private, two static and one final.
 */
package evaluator.error.parse;

import java.security.CodeSource;
import java.security.IdentityScope;
import java.security.MessageDigestSpi;
import java.security.Permission;
import java.security.Permissions;
import java.security.PrivilegedExceptionAction;
import java.security.Signature;
import java.security.UnrecoverableEntryException;

public class ErrorContext {

    public StackTraceElement traceElement;
    /**
     * Volatile, so a write from one thread is visible to reads from other threads without extra
     * locking.
     */
    volatile IllegalAccessError accessError;
    public java.security.Permission permission;

    private CodeSource resolveCodeSource(NoSuchFieldError fieldError, Signature signature, InstantiationError instantiationError, IdentityScope identityScope) {
        return null;
    }

    static MessageDigestSpi createDigest(PrivilegedExceptionAction action) {
        return null;
    }

    static Permissions createPermissions(UnrecoverableEntryException parameterSpec, StringBuilder builder, ArithmeticException arithmeticException) {
        return null;
    }

    /**
     * Returns a boxed Boolean that is null, so unboxing it into a boolean throws
     * NullPointerException.
     */
    final Boolean isAllowed(NoSuchFieldException fieldException) {
        return null;
    }
}
