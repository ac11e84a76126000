/*
 * Package-private abstract base holding one static error-typed field and three methods, each of
 * which returns null and ignores every argument passed to it.
 */
package app.model2;

import java.security.SignatureSpi;
import java.util.AbstractMap;

abstract class AbstractProcessor {

    static ExceptionInInitializerError instance;

    strictfp Error buildError(InheritableThreadLocal extra, CloneNotSupportedException label, Void tag) {
        return null;
    }

    public SignatureSpi makeSignature(ClassCastException extra) {
        return null;
    }

    static UnsupportedClassVersionError createError(AbstractMap extra) {
        return null;
    }
}
