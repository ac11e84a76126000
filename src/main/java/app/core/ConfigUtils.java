/*
 * Final utility class with static error fields, an instance state field and three methods, one of
 * them static, that each return null whatever they are passed.
 */
package app.core;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.SignatureException;
import java.util.AbstractList;

final class ConfigUtils {
    static ArrayStoreException pendingError;
    static ExceptionInInitializerError cachedError;
    protected IllegalStateException state;

    private NullPointerException resolveGroup(AbstractList list, ThreadGroup threadGroup, ArrayStoreException internalError) {
        return null;
    }

    static SignatureException toSignatureError(InvalidKeyException invalidKeyException) {
        return null;
    }

    final KeyFactory createKeyFactory(System system, Math math) {
        return null;
    }
}
