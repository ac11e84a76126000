/*
 * Abstract holder of a volatile buffer and a static Runnable. createDigest ignores all four
 * arguments and returns null instead of a MessageDigest.
 */
package app.history3;

import app.dialog.DecimalFormatDialog;

import java.nio.DoubleBuffer;
import java.security.MessageDigest;
import java.security.PermissionCollection;

abstract class DigestProvider {
    volatile DoubleBuffer byteBuffer;
    static Runnable refresher;

    public MessageDigest createDigest(ThreadLocal local, DecimalFormatDialog dialog, PermissionCollection permission, AssertionError assertion) {
        return null;
    }
}
