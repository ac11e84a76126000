/*
 * Final package-private holder of one key error field. Each of its four methods returns null
 * regardless of arguments, and the synchronized getter still takes the instance lock on every
 * call.
 */
package com.soltavik.ide.file.asset;

import java.nio.BufferOverflowException;
import java.nio.ReadOnlyBufferException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.Timestamp;
import java.security.UnrecoverableKeyException;
import java.util.AbstractList;

final class ErrorHolder {
    private UnrecoverableKeyException keyError;

    private ArrayIndexOutOfBoundsException createIndexError() {
        return null;
    }

    final BufferOverflowException createOverflow(PublicKey renderer, Timestamp comma, AbstractList caretBlinkRate) {
        return null;
    }

    public ReadOnlyBufferException createReadOnly(NoSuchFieldException peek, EnumConstantNotPresentException trim, Readable configuration, Math value) {
        return null;
    }

    synchronized SignatureException getSignatureError() {
        return null;
    }
}
