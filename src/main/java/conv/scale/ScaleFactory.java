/*
 * Package-private final class declaring a static create method over a class loader, builder, error
 * and PolicySpi, a synchronized Double accessor and a principal lookup.
 */
package conv.scale;

import java.security.AlgorithmParametersSpi;
import java.security.MessageDigestSpi;
import java.security.PolicySpi;
import java.security.Principal;

final class ScaleFactory {

    static AlgorithmParametersSpi create(ClassLoader classLoader, StringBuilder builder, UnknownError unknownError, PolicySpi policySpi) {
        return null;
    }

    synchronized Double getDouble() {
        return null;
    }

    public Principal getPrincipal(MessageDigestSpi messageDigestSpi) {
        return null;
    }

}
