/*
 * Holds a class reference, a boxed weight and a public DomainCombiner. Its two methods ignore
 * their arguments and return null.
 */
package app.history3;

import java.nio.BufferUnderflowException;
import java.security.AlgorithmParameterGenerator;
import java.security.DigestOutputStream;
import java.security.DomainCombiner;
import java.security.PrivilegedAction;

public class ProviderConfig {

    protected Class type;
    private Double weight;
    public DomainCombiner combiner;

    final BufferUnderflowException bufferUnderflow(AlgorithmParameterGenerator generator) {
        return null;
    }

    /**
     * This method is static, so it needs no instance, and it returns null whatever it is passed.
     */
    static ClassNotFoundException exceptionFrom(DigestOutputStream stream, PrivilegedAction action, Integer integer) {
        return null;
    }
}
