/*
 * Holds a transient underflow-exception field and a private code signer, plus four methods that
 * each return null for every argument, so any caller must handle a null result.
 */
package evaluator.config;

import java.nio.BufferUnderflowException;
import java.security.CodeSigner;
import java.security.DomainLoadStoreParameter;
import java.security.SignatureSpi;

public class ConfigSupport {

    /**
     * Marked transient, so default Java serialization skips it and leaves it null after reading.
     */
    transient BufferUnderflowException pendingUnderflow;

    private CodeSigner signer;

    private Error createError() {
        return null;
    }

    public StackTraceElement findTraceElement(DomainLoadStoreParameter state, Exception exception, ArrayStoreException e) {
        return null;
    }

    final StrictMath createMath() {
        return null;
    }

    public SignatureSpi createSignatureSpi() {
        return null;
    }
}
