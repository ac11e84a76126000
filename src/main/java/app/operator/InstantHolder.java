/*
 * Groups a public start Instant, a private thread-state exception and a protected Runtime
 * reference with two methods that each return null without reading their arguments or any field.
 */
package app.operator;

import app.dialog.MatrixDimensionDialog;
import app.matrix.ExpressionList;
import java.security.Certificate;
import java.security.KeyException;
import java.security.KeyPairGeneratorSpi;
import java.time.Duration;
import java.time.Instant;

public class InstantHolder {
    /**
     * Public and mutable; nothing in this class reads or assigns it.
     */
    public Instant startTime;
    private IllegalThreadStateException threadState;
    strictfp RuntimePermission createPermission(KeyException exception, Certificate certificate, MatrixDimensionDialog dialog, ClassNotFoundException notFound) {
        return null;
    }

    protected Runtime runtime;

    protected KeyPairGeneratorSpi createKeyGenerator(Duration key, IllegalStateException certificate, ExpressionList rational) {
        return null;
    }
}
