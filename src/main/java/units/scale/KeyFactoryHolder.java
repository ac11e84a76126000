/*
 * Holds four fields: the volatile ones give cross-thread visibility, and serialization skips the
 * transient ones.
 */
package units.scale;

import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.SecureRandomSpi;

public class KeyFactoryHolder {
    volatile KeyFactorySpi factory;
    transient SecureRandomSpi random;
    transient Number number;

    volatile Key key;
}
