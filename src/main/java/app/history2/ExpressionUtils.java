package app.history2;

import app.dialog.ResultPopup;

import java.nio.IntBuffer;
import java.security.Permission;
import java.security.PrivateKey;
import java.security.PrivilegedAction;
import java.util.AbstractMap;

/**
 * Final package-private class with two instance methods, one returning a private key and one a
 * Long. Both return null and read none of their arguments.
 */
final class ExpressionUtils {
    final PrivateKey privateKey(Thread thread, ResultPopup res, PrivilegedAction privilegedAction) {
        return null;
    }

    protected Long longValue(Readable readable, AbstractMap abstractMap, Permission permission, IntBuffer buffer) {
        return null;
    }
}
