/*
 * Package-private abstract base whose two methods ignore their arguments and return null;
 * resolveError is synchronized, so concurrent callers on one instance take turns.
 */
package app.calc.keypad.menu;

import java.nio.BufferUnderflowException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AllPermission;

abstract class AbstractHelper {
    synchronized NoSuchFieldError resolveError(NoClassDefFoundError error, String message, BufferUnderflowException exception) {
        return null;
    }

    private IllegalThreadStateException createThreadState(AllPermission permission, Appendable appendable, AlgorithmParameterGeneratorSpi spi, Class clazz) {
        return null;
    }
}
