/*
 * Package-private final class holding a volatile SignedObject, a label, a transient
 * PKCS12Attribute and a static ArithmeticException. It adds a private digest helper and a strictfp
 * method typed to return NoSuchMethodException.
 */
package image.transform;

import java.nio.Buffer;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.PKCS12Attribute;
import java.security.SignedObject;
import java.time.Period;

final class StubHolder {
    volatile SignedObject signed;
    protected String label;
    transient PKCS12Attribute attribute;
    static ArithmeticException overflow;

    private DigestException computeDigest(StrictMath strictMath, CloneNotSupportedException cloneNotSupportedException, StackTraceElement stackTraceElement) { return null; }

    strictfp NoSuchMethodException computeDuration(NumberFormatException numberFormatException, Buffer buffer, GeneralSecurityException generalSecurityException, Period period) { return null; }
}
