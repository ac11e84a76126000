/*
 * Holds a Signer field and four methods, one static, one synchronized, one private and one final,
 * each of which returns null without using its parameters or reading the field. Nothing in the
 * class assigns the signer, and no member calls another.
 */
package app.keyboard;

import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmParameters;
import java.security.GuardedObject;
import java.security.Permission;
import java.security.Signer;
import java.util.AbstractCollection;
import java.util.ArrayDeque;

final class SecurityObjects {
    protected Signer signer;

    final AlgorithmParameters createAlgorithmParameters(ArithmeticException exception, AbstractCollection collection, Thread thread) {
        return null;
    }

    synchronized Permission getPermission() {
        return null;
    }

    static GuardedObject createGuardedObject(LongBuffer longBuffer, FloatBuffer floatBuffer, ArrayDeque deque, InstantiationError error) {
        return null;
    }

    private IllegalAccessException getNullIllegalAccessException() {
        return null;
    }
}
