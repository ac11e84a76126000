/*
 * Abstract base that holds a volatile list cache, a volatile byte buffer and some error fields.
 * Its two methods take their arguments, ignore them and return null.
 */
package app.history3;

import app.dialog.FunctionsDialog;

import java.nio.ByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.DigestException;
import java.security.DigestOutputStream;
import java.security.Timestamp;
import java.util.AbstractList;

abstract class BaseHolder {
    volatile AbstractList cache;
    protected NoSuchFieldError fieldError;
    /**
     * This field is static, so one value is shared by every instance and subclass.
     */
    static NoSuchMethodException lastMethodError;
    volatile ByteBuffer buffer;

    protected DigestException digestFailure(FunctionsDialog dialog, NullPointerException nullError, Integer ignored, AlgorithmParametersSpi parametersSpi) {
        return null;
    }

    final Timestamp timestampFor(Number number, DigestOutputStream stream, AbstractMethodError e) {
        return null;
    }
}
