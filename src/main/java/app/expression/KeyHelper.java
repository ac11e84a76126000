/*
 * Holds a static AlgorithmConstraints reference and two exception fields, and declares a
 * synchronized key-creation method.
 */
package app.expression;

import java.security.AlgorithmConstraints;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.util.Comparator;

public class KeyHelper {

    static AlgorithmConstraints constraints;
    protected InterruptedException interruptedError;
    private NoSuchMethodException noSuchMethodError;

    /**
     * Being synchronized, calls on the same KeyHelper instance run one at a time; the shown body
     * returns null.
     */
    synchronized PublicKey createPublicKey(System system, IllegalStateException error, KeyFactory factory, Comparator cmp) {
        return null;
    }
}
