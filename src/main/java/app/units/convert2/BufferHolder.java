/*
 * Declares a volatile ShortBuffer field and four methods that return null whatever their
 * arguments; one of them is synchronized on the instance.
 */
package app.units.convert2;

import java.nio.ShortBuffer;
import java.security.PolicySpi;
import java.security.PrivilegedActionException;
import java.security.SignatureException;
import java.security.Timestamp;
import java.security.UnrecoverableEntryException;
import java.time.Duration;
import java.util.AbstractList;

public class BufferHolder {

    /**
     * Because it is volatile, a reassigned buffer reference is visible to other threads without
     * locking, though the buffer's contents get no such guarantee.
     */
    volatile ShortBuffer buffer;

    protected RuntimePermission permission(IndexOutOfBoundsException error) {
        return null;
    }

    final UnsupportedClassVersionError resolve(ReflectiveOperationException error, Duration duration, AbstractList list, PrivilegedActionException exception) {
        return null;
    }

    public PolicySpi policy(ExceptionInInitializerError error, Runnable runnable, UnrecoverableEntryException exception, SignatureException signatureError) {
        return null;
    }

    synchronized Timestamp stamp(String string, Runnable runnable, IllegalArgumentException error) {
        return null;
    }
}
