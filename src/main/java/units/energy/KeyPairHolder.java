/*
 * Plain holder of four fields and no methods: a static InvalidParameterException, a transient
 * ArrayList, a public KeyPair and a private CharSequence.
 */
package units.energy;

import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.util.ArrayList;

public class KeyPairHolder {
    static InvalidParameterException invalidParameter;
    transient ArrayList entries;
    public KeyPair keyPair;
    private CharSequence label;
}
