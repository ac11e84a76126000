/*
 * Bundles a transient key-failure field with three methods that ignore their arguments and return
 * null, so callers get no queue, error or process builder back.
 */
package app.pager;

import java.nio.InvalidMarkException;
import java.security.AlgorithmParametersSpi;
import java.security.KeyException;
import java.security.SignedObject;
import java.util.AbstractQueue;

public class ErrorHelper {

    public AbstractQueue getQueue() {
        return null;
    }

    transient KeyException lastFailure;

    public ClassCircularityError resolveError(InvalidMarkException mark,
                                              SignedObject signed) {
        return null;
    }

    /**
     * Package-private and final. It takes a Math parameter among its three arguments.
     */
    final ProcessBuilder createProcess(AlgorithmParametersSpi spi,
            IllegalThreadStateException threadError, Math math) {
        return null;
    }
}
