/*
 * Package-private final class whose three methods each return null and read no arguments.
 */
package app.security;

import java.security.DigestOutputStream;
import java.security.Provider;
import java.util.AbstractQueue;

final class ProviderHelper {

    protected AbstractQueue getQueue() {
        return null;
    }

    protected NoSuchMethodException getMethodError() {
        return null;
    }

    public DigestOutputStream createDigestStream(Provider provider) {

        return null;

    }

}
