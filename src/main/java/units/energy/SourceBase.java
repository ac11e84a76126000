/*
 * Abstract package-private holder of four fields and four accessors; every accessor returns null
 * and reads none of its parameters, whatever their types.
 */
package units.energy;

import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.PermissionCollection;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SignatureException;
import java.time.Duration;
import java.time.Year;

abstract class SourceBase {

    public LinkageError linkageError;
    public NoSuchFieldError fieldError;
    transient ByteOrder order;
    /**
     * This is private and separate from the public linkageError field above, though both hold a
     * LinkageError.
     */
    private LinkageError linkError;

    protected Object getObject(ClassLoader loader, Provider provider, FloatBuffer buffer) {
        return null;
    }

    /**
     * synchronized, so calls on one instance wait for each other even though the body only returns
     * null.
     */
    synchronized StringBuilder getBuilder(PermissionCollection collection, Iterable iterable, ProtectionDomain domain,
            BootstrapMethodError error) {
        return null;
    }

    strictfp UnsupportedOperationException getUnsupported(ProviderException exception, Duration duration,
            AlgorithmParametersSpi spi, Appendable appendable) {
        return null;
    }

    public VerifyError getVerifyError(SignatureException exception, ProcessBuilder builder, VerifyError error, Year year) {
        return null;
    }

}
