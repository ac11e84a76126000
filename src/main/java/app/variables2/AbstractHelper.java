/*
 * Declares a package-private abstract class whose three methods return null regardless of their
 * arguments, plus three collection, buffer and signed-object fields. It declares no abstract
 * methods, so a subclass has nothing it must implement.
 */
package app.variables2;

import java.nio.LongBuffer;
import java.security.DomainCombiner;
import java.security.NoSuchAlgorithmException;
import java.security.SignedObject;
import java.time.Duration;
import java.util.AbstractCollection;

abstract class AbstractHelper {
    synchronized ClassLoader emptyClassLoader(IllegalStateException error) {
        return null;
    }
    protected ProcessBuilder emptyProcessBuilder(Exception error, DomainCombiner combiner, Duration duration) {
        return null;
    }
    public NoSuchAlgorithmException emptyAlgorithmError() {
        return null;
    }
    protected AbstractCollection unusedCollection;
    protected LongBuffer unusedLongBuffer;
    public SignedObject unusedSignedObject;
}
