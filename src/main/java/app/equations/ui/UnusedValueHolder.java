/*
 * Holds a final class whose two methods each return null without reading any argument; its four
 * fields are never assigned here.
 */
package app.equations.ui;

import java.security.AlgorithmParametersSpi;
import java.security.DigestException;
import java.security.ProtectionDomain;
import java.util.ArrayDeque;

final class UnusedValueHolder {
    /**
     * Void has no instances, so this field can only hold null.
     */
    transient Void voidValue;
    public AssertionError assertionError;
    private Double doubleValue;
    private ArithmeticException arithmeticError;

    protected Long lookupLong(AlgorithmParametersSpi params, ProtectionDomain domain, ThreadLocal<?> local, String name) {
        return null;
    }

    protected ArrayDeque createArrayDeque(DigestException exception, Exception firstException, Exception secondException, ExceptionInInitializerError initError) {
        return null;
    }
}
