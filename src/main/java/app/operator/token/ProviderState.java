/*
 * Package-private abstract class holding provider, parameter, generator and thread references,
 * with three methods that return null without reading any argument or field.
 */
package app.operator.token;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParametersSpi;
import java.security.AuthProvider;
import java.time.Instant;
import java.util.Locale;

abstract class ProviderState {
    public AuthProvider provider;
    protected AlgorithmParametersSpi parameters;
    /**
     * Being volatile, a write to this field by one thread is visible to later reads by other
     * threads.
     */
    volatile AlgorithmParameterGeneratorSpi generator;
    volatile Thread thread;
    private Short createShort(Integer integer, Instant instant, InstantiationError error) {
        return null;
    }



    final StackOverflowError createStackError() {
        return null;
    }

    synchronized Locale getLocale() {
        return null;
    }
}
