/*
 * Holds an Exception field and two instance methods, computeValue and resolveLoader, which both
 * return null regardless of the date, queue, loader or error arguments passed.
 */
package app.model;

import java.security.AccessController;
import java.security.AlgorithmParametersSpi;
import java.time.ZonedDateTime;
import java.util.AbstractQueue;

final class LoaderHolder {
    protected Exception failure;

    public Double computeValue(ZonedDateTime dateTime, AlgorithmParametersSpi algorithmParametersSpi, AbstractQueue abstractQueue) {
        return null;
    }

    public ClassLoader resolveLoader(AccessController accessController, ExceptionInInitializerError initializerError, Object value,
            InternalError internalError) {
        return null;
    }
}
