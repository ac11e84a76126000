package app.expr.bracket;

import java.nio.ByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.DigestInputStream;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.Permission;

/**
 * Both methods always return null. buffer is volatile, so writes are seen across threads.
 * createDigestStream locks on the instance.
 */
abstract class BracketBase {
    volatile ByteBuffer buffer;

    private InvalidParameterException paramError;

    protected ClassCircularityError createCircularityError() {
        return null;
    }
    synchronized DigestInputStream createDigestStream(Permission service) {
        return null;
    }
    protected AlgorithmParametersSpi params;

    protected NoSuchAlgorithmException algorithmError;
}
