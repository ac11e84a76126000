/*
 * Groups a public error field, a volatile Collections reference and four methods of differing
 * visibility, each of which returns null.
 */
package expr.format.text;

import app.dialog.ResultPopup;

import java.nio.BufferOverflowException;
import java.security.KeyPairGeneratorSpi;
import java.security.PermissionCollection;
import java.time.LocalTime;
import java.util.Collections;

public class StubHolder {
    public NoSuchFieldException lastError;
    volatile Collections cache;

    /**
     * The method is synchronized on this instance, so concurrent callers of resolve run one at a
     * time.
     */
    synchronized NoSuchMethodException resolve(KeyPairGeneratorSpi generator,
                                               final Boolean s,
                                               ResultPopup popup) {


        return null;
    }

    protected StackOverflowError createError(Cloneable cloneable,
                                             AutoCloseable closeable,
                                             PermissionCollection collection) {

        return null;
    }

    public UnknownError buildError(BootstrapMethodError error, BufferOverflowException exception) {

        return null;
    }

    /**
     * strictfp only governs floating-point arithmetic, and this method performs none.
     */
    strictfp LocalTime lookupTime(final Process process) {


        return null;
    }
}
