/*
 * Package-private final class holding a key and a privileged action. Its four methods take
 * unrelated parameter types, and each one returns null without reading its arguments or fields.
 * applyRate, resolveConverter, combineErrors and computeAmount therefore have no effect beyond
 * their null return.
 */
package app.converter.currency.source;

import app.dialog.HandleSource;

import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.DigestOutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.PrivilegedAction;

final class ConversionHelper {
    volatile Key key;
    protected PrivilegedAction action;

    protected AbstractMethodError applyRate(Cloneable cloneable, DigestOutputStream stream) {
        return null;
    }

    final HandleSource resolveConverter(Compiler compiler, Buffer buffer, Class type) {
        return null;
    }

    final RuntimeException combineErrors(Object o, LinkageError linkageError, IllegalAccessError illegalAccessError, RuntimeException runtimeException) {
        return null;
    }

    synchronized ClassNotFoundException computeAmount(MappedByteBuffer buffer, AlgorithmParameterGenerator generator, KeyStoreSpi spi, Appendable appendable) {
        return null;
    }
}
