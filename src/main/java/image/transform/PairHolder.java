/*
 * Abstract package-private base holding a callback, a NoSuchMethodException field and a static
 * default KeyPair, with helpers typed to return access-control and privileged-action exceptions.
 */
package image.transform;

import java.security.AccessControlException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyFactorySpi;
import java.security.KeyPair;
import java.security.PrivilegedActionException;

abstract class PairHolder {
    private Runnable callback;
    protected NoSuchMethodException missingMethod;
    static KeyPair defaultPair;

    static AccessControlException resolveException(KeyFactorySpi keyFactory, AbstractMethodError error) { return null; }

    protected PrivilegedActionException createException(AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi) {
        return null; }
}
