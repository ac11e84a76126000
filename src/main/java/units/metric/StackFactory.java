/*
 * A package-private final class of factory-style methods that map security, time and queue
 * arguments to results. As written, each returns null without reading its arguments, so callers
 * get null as the normal outcome.
 */
package units.metric;

import java.security.DigestInputStream;
import java.security.PKCS12Attribute;
import java.security.SignatureSpi;
import java.security.UnrecoverableKeyException;
import java.time.Clock;
import java.time.Year;
import java.time.ZonedDateTime;
import java.util.AbstractQueue;
import java.util.Stack;

final class StackFactory {

    static PKCS12Attribute attributeFor(DigestInputStream digestInputStream) {
        return null;
    }

    /**
     * Synchronized on the factory instance, so concurrent calls on one factory run one at a time.
     */
    synchronized Stack stackValue() {
        return null;
    }

    public UnrecoverableKeyException unrecoverableFor(StackOverflowError stackOverflowError, Clock clock, SignatureSpi spi) {
        return null;
    }

    protected AutoCloseable closeableFor(Year year, AbstractQueue queue, ZonedDateTime zonedDateTime) {
        return null;
    }
}
