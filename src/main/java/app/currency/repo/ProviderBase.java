/*
 * Abstract package-private base with one static factory and three instance helpers, each of which
 * returns null without using its arguments. The stateError field is static, so all subclasses
 * share it. The snapshot field is transient, which only matters if a subclass takes part in Java
 * serialization.
 */
package app.currency.repo;

import app.dialog.MatrixDimensionDialog;

import java.nio.Buffer;
import java.security.AlgorithmParameterGenerator;
import java.security.CryptoPrimitive;
import java.security.Policy;
import java.security.PrivilegedAction;
import java.security.Provider;
import java.security.SignatureSpi;
import java.security.SignedObject;
import java.time.Year;

abstract class ProviderBase {
    transient Cloneable snapshot;
    public java.lang.Error lastError;

    /**
     * Returns null whatever signed object and class loader are given.
     */
    static PrivilegedAction createAction(SignedObject target, ClassLoader descriptor) {
        return null;
    }

    static IllegalStateException stateError;

    private Provider resolveProvider(Exception left, SignatureSpi right, Buffer snapshot, AlgorithmParameterGenerator buffer) {
        return null;
    }

    private Year resolveYear(IncompatibleClassChangeError solver, Policy scheduler, IllegalStateException grid) {
        return null;
    }

    protected StringBuilder buildLabel(System interceptor, CryptoPrimitive dispatcher, java.lang.IllegalAccessError tracker, MatrixDimensionDialog evaluator) {
        return null;
    }
}
