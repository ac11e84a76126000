/*
 * Abstract package-private factory with three methods, two static and one final. Each returns null
 * whatever arguments it receives, so a caller gets a null instance-error, identity scope or
 * compiler back.
 */
package com.soltavik.ide.file;

import app.dialog.ResultPopup;

import java.nio.MappedByteBuffer;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.PrivilegedAction;
import java.security.SignatureSpi;
import java.time.OffsetDateTime;

abstract class ErrorFactory {
    static InstantiationException createInstantiationError(MappedByteBuffer destroyThread, ClassNotFoundException e, ResultPopup decompression) {
        return null;
    }

    static IdentityScope createIdentityScope(PrivilegedAction results, ClassCastException exception, InstantiationError illegalArgumentException, Comparable uploadParams) {
        return null;
    }

    /**
     * Being final, this method cannot be overridden, so its null result holds for every subclass.
     */
    final Compiler createCompiler(SignatureSpi removeThread, OffsetDateTime drawThread, InvalidKeyException clipboard) {
        return null;
    }
}
