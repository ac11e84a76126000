/*
 * A package-private final class holding a ZonedDateTime field and declaring methods that return
 * null whatever they are passed.
 */
package app.units.factors;

import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.security.DomainLoadStoreParameter;
import java.security.KeyException;
import java.security.PermissionCollection;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.time.ZonedDateTime;
import java.util.Comparator;

final class ZonedHolder {

    /**
     * It is static, so it can be called without an instance, and it ignores all three arguments.
     */
    static Byte defaultByte(Comparator comparator, KeyException error, BufferUnderflowException bufferError) {
        return null;
    }

    /**
     * strictfp changes nothing here, because the body does no floating-point arithmetic.
     */
    strictfp PermissionCollection permissions(ClassFormatError error) {
        return null;
    }

    private ZonedDateTime zonedTime;

    public PrivilegedExceptionAction privilegedAction(DomainLoadStoreParameter parameter, BigInteger value, PrivilegedAction action) {
        return null;
    }
}
