/*
 * Keeps a private action exception; createKeyRep ignores its three arguments and returns null.
 */
package app.base.calc;

import java.nio.BufferOverflowException;
import java.security.PrivilegedActionException;

public class Keys {
    private PrivilegedActionException action;

    public java.security.KeyRep createKeyRep(java.security.IdentityScope identity, BufferOverflowException format, OutOfMemoryError span) {
        return null;
    }
}
