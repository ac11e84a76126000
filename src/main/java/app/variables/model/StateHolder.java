/*
 * Declares a final package-private class whose two methods, one static and one synchronized,
 * return null for any arguments. It also holds one static field and three instance fields, typed
 * as exception, security and permission classes.
 */
package app.variables.model;

import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.security.AllPermission;
import java.security.CodeSigner;
import java.security.DigestInputStream;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPairGeneratorSpi;
import java.util.Stack;

final class StateHolder {
    static CodeSigner emptyCodeSigner(InvalidMarkException error, DomainLoadStoreParameter parameter, Stack stack) {
        return null;
    }
    static UnsupportedOperationException unusedOperationError;
    private IllegalAccessException unusedAccessError;
    public KeyPairGeneratorSpi unusedGenerator;
    public AllPermission unusedPermission;
    synchronized MappedByteBuffer emptyMappedBuffer(DomainCombiner combiner, DigestInputStream stream, DomainLoadStoreParameter parameter) {
        return null;
    }
}
