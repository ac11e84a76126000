/*
 * Holds a KeyPairGenerator, an Integer count and a Cloneable reference.
 */
package app.result;

import java.security.KeyPairGenerator;

public class KeyGenHolder {
    private Cloneable cloneable;
    protected KeyPairGenerator generator;
    transient Integer count;
}
