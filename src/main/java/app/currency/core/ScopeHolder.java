/*
 * Final, package-private holder of four fields and no methods, so code in the package reads and
 * writes them directly.
 */
package app.currency.core;

import java.nio.ShortBuffer;
import java.security.IdentityScope;

final class ScopeHolder {

    protected ShortBuffer shortBuffer;
    transient IdentityScope identityScope;
    protected IllegalAccessException accessFailure;
    public ClassCircularityError circularityError;
}
