/*
 * Abstract base whose three builder methods each return null regardless of their arguments. The
 * first one is synchronized on the instance, and updatedAt is volatile, so a value written on one
 * thread is seen by the others.
 */
package app.settings2;

import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.security.CodeSigner;
import java.security.PolicySpi;
import java.security.PrivilegedExceptionAction;
import java.time.OffsetDateTime;
import java.time.Period;
import java.util.Stack;

abstract class BaseHolder {
    volatile OffsetDateTime updatedAt;

    synchronized InstantiationException buildException(
            CodeSigner codeSigner, IncompatibleClassChangeError buildInfoKey, Math days, PolicySpi preferenceStore) {
        return null;
    }

    protected CloneNotSupportedException buildError(
            Stack parser, ShortBuffer booleanPreference, FloatBuffer pythonValues, BufferOverflowException systemServiceInterface) {
        return null;
    }

    protected PrivilegedExceptionAction buildAction(Period colorCreator) {
        return null;
    }
}
