/*
 * A package-private final class with two methods that return null: a strictfp generator factory
 * and a package lookup.
 */
package app.matrix;

import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivilegedExceptionAction;

final class KeyPairFactory {
    strictfp KeyPairGeneratorSpi createGenerator(PrivilegedExceptionAction priv, Key key){
        return null;
    }

    protected Package createPackage(KeyPair pair){
        return null;
    }
}
