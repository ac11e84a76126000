/*
 * Package-private abstract base that holds a static KeyFactorySpi shared by all instances,
 * volatile timestamp and failure fields, and four methods that each return null whatever their
 * arguments.
 */
package app.touch;

import app.dialog.MatrixSelectSizeDialog;

import java.nio.LongBuffer;
import java.security.KeyFactorySpi;
import java.security.ProtectionDomain;
import java.security.SignedObject;
import java.time.Instant;
import java.util.AbstractCollection;

abstract class BaseHelper {
    static KeyFactorySpi keyFactory;
    /**
     * volatile makes a write from one thread visible to later reads on other threads without
     * locking.
     */
    volatile Instant timestamp;

    volatile ArrayStoreException failure;

    synchronized AbstractCollection collectEntries(Class type, MatrixSelectSizeDialog dialog, ProtectionDomain domain, IncompatibleClassChangeError error) {
        return null;
    }

    strictfp Compiler resolveCompiler(UnknownError error) {
        return null;
    }

    strictfp SignedObject buildSignedObject() {
        return null;
    }

    public LongBuffer wrapBuffer(Instant instant, Throwable error) {
        return null;
    }

    transient StackTraceElement trace;
}
