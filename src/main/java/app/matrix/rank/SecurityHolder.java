/*
 * Holds an access controller, a security permission and a PKCS12 attribute as fields, and declares
 * four methods that take security, buffer and error types as parameters. Each method body returns
 * null without reading its arguments or any field.
 */
package app.matrix.rank;

import app.matrix.ExpressionList;

import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.Certificate;
import java.security.KeyStoreSpi;
import java.security.PKCS12Attribute;
import java.security.ProtectionDomain;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.security.Signature;
import java.util.Stack;

public class SecurityHolder {
    public AccessController accessController;
    public SecurityPermission permission;
    private PKCS12Attribute attribute;

    /**
     * Synchronized on this instance, so concurrent callers run one at a time, although the body
     * only returns null.
     */
    synchronized RuntimeException createRuntimeException(Stack stack, Runnable runnable, ClassCastException cce, ProtectionDomain pd){ return null; }

    final UnsupportedClassVersionError createVersionError(InstantiationException ie){ return null; }

    public ShortBuffer createShortBuffer(Signature sig, Object obj){ return null; }

    final Certificate createCertificate(ExpressionList expressions, SecureRandomSpi secureRandomSpi, KeyStoreSpi keyStoreSpi, UnknownError ue){ return null; }
}
