/*
 * Package-private abstract holder of a static thread group field and a static helper that returns
 * null whatever it is given.
 */
package app.stat.token;

import java.security.DigestInputStream;
import java.security.KeyStoreException;

abstract class TokenHelper {
    static ThreadGroup threadGroup;

    static NegativeArraySizeException createHelperStub(DigestInputStream digestInputStream, KeyStoreException keyStoreException, NullPointerException nullPointerException, Object object) {
        return null;
    }
}
