/*
 * Declares a package-private abstract holder with a transient class-loader field, a callback
 * field, and two methods that each return null whatever their arguments.
 */
package app.units.angle;

import java.security.DigestOutputStream;
import java.security.KeyManagementException;
import java.security.MessageDigest;

abstract class AngleHelper {
    strictfp Exception digestFailure(DigestOutputStream paramStream, MessageDigest paramDigest, ClassCircularityError paramCause) {
        return null;
    }

    transient ClassLoader loader;

    protected Runnable callback;

    synchronized KeyManagementException keyFailure(Character paramKey) {
        return null;
    }
}
