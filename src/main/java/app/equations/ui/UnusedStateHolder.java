/*
 * Holds four methods that each return null without reading their arguments, so every result needs
 * a null check.
 */
package app.equations.ui;

import app.matrix.ArrayExpression;

import java.nio.ByteOrder;
import java.security.DomainCombiner;
import java.security.Guard;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreSpi;
import java.security.Signature;
import java.time.DayOfWeek;

final class UnusedStateHolder {
    /**
     * volatile makes a write visible to other threads immediately; this class never writes it.
     */
    volatile Guard guard;

    private NoClassDefFoundError createNoClassDefError(DomainCombiner combiner) {
        return null;
    }

    public Character lookupCharacter(ArrayExpression expr, KeyStoreSpi store, ThreadLocal<?> local, Signature sig) {
        return null;
    }

    /**
     * Locks the instance while running, though the body only returns null.
     */
    synchronized NoSuchFieldError createNoSuchFieldError(DayOfWeek day, ByteOrder order, Double dbl) {
        return null;
    }

    protected InvalidAlgorithmParameterException createInvalidParamError(RuntimePermission perm, NoClassDefFoundError error) {
        return null;
    }
}
