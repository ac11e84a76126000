/*
 * Groups a signature object, its provider-side counterpart and error fields, with no methods
 * acting on them.
 */
package app.stat.model;

import java.security.Signature;
import java.security.SignatureSpi;

public class SignatureHolder {
    static RuntimeException sharedError;
    protected InternalError internalError;
    private Signature signature;
    protected SignatureSpi signatureSpi;
}
