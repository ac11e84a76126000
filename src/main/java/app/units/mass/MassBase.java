/*
 * Declares a package-private abstract mass type whose protected, volatile and transient fields
 * hold a timestamp, an error and a pending exception; each of its four methods returns null.
 */
package app.units.mass;

import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.SecureRandom;
import java.security.Security;

abstract class MassBase {

    static NoSuchMethodException seedFailure(UnsatisfiedLinkError paramError, SecureRandom paramRandom) { return null; }

    final Security currentSecurity() { return null; }

    strictfp UnknownError mapFailure(ShortBuffer paramParameter, IllegalStateException paramError, AccessControlException paramCause) { return null; }

    synchronized RuntimePermission getPermission() { return null; }

    protected Long timestamp;
    volatile StackOverflowError overflow;

    transient RuntimeException pending;
}
