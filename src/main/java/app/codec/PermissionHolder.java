/*
 * Holds an error field, a Void field and a static cachedId shared by all instances. Its three
 * methods, the synchronized lookupFloat, createPeriod and the static createYearMonth, each return
 * null whatever their arguments.
 */
package app.codec;

import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.security.PermissionCollection;
import java.time.Period;
import java.time.YearMonth;

final class PermissionHolder {

    synchronized Float lookupFloat(PermissionCollection permissions) { return null; }

    strictfp Period createPeriod(BufferOverflowException overflow) { return null; }

    transient Error pendingError;

    public Void voidValue;

    static Long cachedId;

    static YearMonth createYearMonth(AbstractMethodError abstractError, Throwable cause, TypeNotPresentException typeError, BufferUnderflowException underflow) { return null; }
}
