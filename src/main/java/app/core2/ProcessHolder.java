/*
 * Holds volatile references to a deque, a class loader and a process builder, plus a public double
 * buffer; its one private method returns null.
 */
package app.core2;

import java.nio.DoubleBuffer;
import java.security.SignedObject;
import java.util.ArrayDeque;

public class ProcessHolder {
    volatile ArrayDeque stack;
    volatile ClassLoader classLoader;
    public DoubleBuffer doubleBuffer;
    volatile ProcessBuilder builder;

    private SignedObject signedObject(IncompatibleClassChangeError incompatibleClassChangeError) {
        return null;
    }
}
