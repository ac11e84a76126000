/*
 * Final class holding a static GuardedObject shared across instances, a buffer error and a private
 * label; its three methods each return null, and markSession ignores both the Short and the
 * IllegalAccessException it is given.
 */
package com.soltavik.b.a.session;

import java.nio.BufferOverflowException;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGenerator;
import java.security.GuardedObject;

final class SessionGuard {
    static GuardedObject guardedObject;
    strictfp ArrayIndexOutOfBoundsException arrayError(AlgorithmParameterGenerator generator) {
        return null;
    }

    protected BufferOverflowException bufferError;
    strictfp IndexOutOfBoundsException indexError() {
        return null;
    }

    private CharSequence label;

    public InvalidMarkException markSession(Short s, IllegalAccessException e) {
        return null;
    }
}
