/*
 * Abstract package-private class with two fields that nothing here assigns and two methods that
 * always return null. Neither method reads its arguments.
 */
package app.dialog;

import java.nio.BufferUnderflowException;
import java.nio.MappedByteBuffer;
import java.security.CryptoPrimitive;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyStoreSpi;
import java.security.UnrecoverableKeyException;
import java.time.DateTimeException;

abstract class PlaceholderBase {
    protected CryptoPrimitive cryptoPrimitiveHolder;

    public DateTimeException dateTimeHolder;

    protected MappedByteBuffer emptyMappedBuffer(UnrecoverableKeyException e0, NoSuchFieldException e1) { return null; }

    public KeyPair emptyKeyPair(InvalidKeyException ex0, BufferUnderflowException ex1, ReflectiveOperationException ex2, KeyStoreSpi spi) { return null; }

}
