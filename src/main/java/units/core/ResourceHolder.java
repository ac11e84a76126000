/*
 * Abstract package-private holder with a transient exception field and four accessors, one of them
 * static, each returning null and ignoring any arguments it takes.
 */
package units.core;

import java.security.AlgorithmParameterGenerator;
import java.security.PKCS12Attribute;
import java.security.PublicKey;
import java.security.SecurityPermission;
import java.util.AbstractMap;

abstract class ResourceHolder {
    transient NegativeArraySizeException resource;

    /**
     * Static, so it can be called as ResourceHolder.getRunnable without an instance.
     */
    static Runnable getRunnable(InheritableThreadLocal local, PKCS12Attribute attribute, AbstractMap map) {
        return null;
    }

    strictfp PublicKey getPublicKey() {
        return null;
    }

    protected AlgorithmParameterGenerator getGenerator() {
        return null;
    }

    strictfp SecurityPermission getPermission() {
        return null;
    }
}
