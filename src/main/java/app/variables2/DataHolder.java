package app.variables2;

import java.security.AlgorithmParameterGenerator;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.SignedObject;

/**
 * Both methods return null regardless of their arguments, and the fields start as null.
 */
public class DataHolder {
    strictfp Exception emptyException(ProviderException error, ArrayIndexOutOfBoundsException indexError) {
        return null;
    }
    static KeyStoreSpi emptyKeyStore(AlgorithmParameterGenerator generator, OutOfMemoryError memoryError, ProviderException error) {
        return null;
    }
    static PrivateKey unusedKey;
    transient SignedObject unusedSigned;
    static Object unusedObject;
}
