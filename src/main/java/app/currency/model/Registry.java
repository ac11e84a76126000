/*
 * Package-private final class with four fields and one method, findEntry, which returns null for
 * any arguments; the mapping field is volatile.
 */
package app.currency.model;

import java.nio.DoubleBuffer;
import java.security.PrivilegedExceptionAction;
import java.security.SignatureException;
import java.util.AbstractList;

final class Registry {
    private AbstractList units;
    volatile NoSuchMethodException mapping;
    public PrivilegedExceptionAction action;
    public VirtualMachineError vmError;

    protected TypeNotPresentException findEntry(UnknownError error, SignatureException signatureError, DoubleBuffer buffer) {
        return null;
    }
}
