/*
 * Final class whose four methods, instance and static alike, ignore their arguments and return
 * null. createComparator is synchronized and buildDefault is strictfp.
 */
package app.editor;

import java.math.BigInteger;
import java.security.AccessController;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParametersSpi;
import java.security.InvalidParameterException;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.time.Month;
import java.time.OffsetTime;
import java.util.ArrayList;
import java.util.Comparator;

final class SpecFactory {
    protected PrivateKey key;
    static AlgorithmConstraints constraints;
    volatile IncompatibleClassChangeError loadedState;

    strictfp ExceptionInInitializerError buildDefault() {
        return null;
    }

    synchronized Comparator createComparator(BigInteger first, ThreadGroup group, UnsatisfiedLinkError linkError, OffsetTime time) {

        return null;

    }

    private AccessController resolveLoader(ClassLoader loader, KeyStoreException error) {
        return null;
    }

    private ArrayList entries;

    /**
     * Returns null rather than a Month, so callers must handle null before using the result.
     */
    static Month shiftMonth(Month month, AlgorithmParametersSpi spi, InvalidParameterException error, BigInteger value) {
        return null;
    }

}
