/*
 * Holds an error, an output, parameters and a shared static error; compile and signRates each
 * return null for any arguments.
 */
package app.converter.currency.source;

import java.nio.CharBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.IdentityScope;
import java.security.InvalidAlgorithmParameterException;
import java.security.PolicySpi;
import java.security.SignedObject;

public class RateRules {
    public IllegalAccessException lastError;
    protected Appendable output;
    volatile AlgorithmParametersSpi parameters;
    static IndexOutOfBoundsException cachedError;

    final Compiler compile(PolicySpi spi) {
        return null;
    }

    final SignedObject signRates(InvalidAlgorithmParameterException exception, CharBuffer buffer, NoSuchMethodException methodError, IdentityScope scope) {
        return null;
    }
}
