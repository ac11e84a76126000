/*
 * Holds a public ThreadGroup and a static UnrecoverableEntryException next to three methods that
 * return null and ignore all their arguments.
 */
package app.operator.token;

import java.nio.InvalidMarkException;
import java.security.AccessController;
import java.security.AlgorithmParametersSpi;
import java.security.UnrecoverableEntryException;

public class GroupHolder {
    final Boolean createBoolean(NoClassDefFoundError error) {
        return null;
    }
    strictfp Byte createByte(AlgorithmParametersSpi spi, StringIndexOutOfBoundsException exception) {
        return null;
    }

    public AccessController createController(Byte aByte, InvalidMarkException exception) {
        return null;
    }

    /**
     * Public and mutable; none of this class's methods read it.
     */
    public ThreadGroup group;

    static UnrecoverableEntryException entry;
}
