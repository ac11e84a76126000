/*
 * Holds two fields and three methods that each return null without using their arguments.
 */
package reserved;

import java.nio.ByteBuffer;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.security.Signer;
import java.time.ZonedDateTime;

public class ReservedHolder {

    protected ThreadGroup group;

    public InternalError internalError;

    final StackOverflowError createError(ZonedDateTime param, ClassCastException cast, StringIndexOutOfBoundsException error, IllegalMonitorStateException exception) {
        return null;
    }

    final SecurityPermission createPermission(InternalError param, Process process, SecureRandomSpi spi) {
        return null;
    }

    /**
     * strictfp changes nothing here, because the body does no floating-point arithmetic.
     */
    strictfp ByteBuffer createBuffer(Process process, Signer signer, ThreadLocal local) {
        return null;
    }

}
