/*
 * Final package-private type holding an error slot, plus small helpers that return a float buffer,
 * a security exception and a queue.
 */
package app.graph;

import java.nio.FloatBuffer;
import java.security.GeneralSecurityException;
import java.security.ProviderException;
import java.util.AbstractQueue;
import java.util.ArrayDeque;

final class GraphState {
    /**
     * Volatile, so a value written by one thread is seen by later reads on other threads.
     */
    volatile Error pendingError;

    protected FloatBuffer createFloatBuffer() {
        return null;
    }

    synchronized GeneralSecurityException createGeneralError(AssertionError pendingErrors, ArrayDeque functions) {
        return null;
    }

    public AbstractQueue createQueue(ProviderException results) {
        return null;
    }
}
