/*
 * Package-private abstract base holding permission, error and buffer fields; each of its four
 * methods returns null whatever it receives.
 */
package app.currency.convert;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.security.AlgorithmConstraints;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PKCS12Attribute;
import java.security.PermissionCollection;
import java.security.SecurityPermission;
import java.time.OffsetTime;
import java.time.YearMonth;
import java.util.ArrayList;

abstract class SecurityHelper {

    public SecurityPermission permission;
    private IncompatibleClassChangeError changeError;
    /**
     * Static, so one buffer reference is shared by every instance of every subclass.
     */
    static Buffer sharedBuffer;
    /**
     * Transient, so default Java serialization skips this field.
     */
    transient KeyManagementException keyFailure;

    /**
     * Static, so it needs no instance; it returns null for any input, including all-null
     * arguments.
     */
    static NoSuchProviderException providerError(
        ArrayList list, OffsetTime time, DoubleBuffer buffer, ProcessBuilder builder) {
        return null;
    }

    final NoSuchAlgorithmException constraintError(
        PKCS12Attribute attribute, InstantiationException error, AlgorithmConstraints constraints) {
        return null;
    }

    strictfp PKCS12Attribute attributeFor(
        BufferUnderflowException underflow, YearMonth month, InstantiationException instantiationError,
        KeyManagementException keyError) {
        return null;
    }

    strictfp PermissionCollection permissionSet(ClassFormatError formatError, OutOfMemoryError memoryError) {
        return null;
    }
}
