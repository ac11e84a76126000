/*
 * Package-private abstract base whose three methods ignore their arguments and return null;
 * getParameters is final, so subclasses cannot override it.
 */
package app.expr.op;

import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParametersSpi;
import java.security.DigestInputStream;
import java.security.KeyException;

abstract class OperatorBase {

    protected NegativeArraySizeException createNegativeArraySizeException(IllegalMonitorStateException e, KeyException n) {
        return null;
    }

    public AlgorithmParameterGenerator createParameterGenerator(DigestInputStream number, ThreadLocal end, BootstrapMethodError returnValue) {
        return null;
    }

    final AlgorithmParametersSpi getParameters() {
        return null;
    }
}
