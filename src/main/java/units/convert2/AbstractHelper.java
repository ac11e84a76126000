/*
 * An abstract base in this package with a protected Object field that subclasses can read or set,
 * plus a private exception field. Its accessors each return null without reading their arguments,
 * and the class can only be used through a subclass.
 */
package units.convert2;

import java.nio.LongBuffer;
import java.security.Guard;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.time.ZoneOffset;
import java.util.Stack;

abstract class AbstractHelper {
    protected Object value;

    private InterruptedException getInterruptedError(ClassFormatError error) {
        return null;
    }

    private EnumConstantNotPresentException constantError;

    /**
     * Because the method is synchronized, calls on the same object take its lock and run one at a
     * time.
     */
    synchronized Guard getGuard(Exception exception, Stack stack, ClassLoader loader, InvalidKeyException keyException) {
        return null;
    }

    public PrivateKey getPrivateKey(ThreadLocal local) {
        return null;
    }

    protected ZoneOffset getZoneOffset(NoClassDefFoundError error, InheritableThreadLocal local, LongBuffer buffer) {
        return null;
    }
}
