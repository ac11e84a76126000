/*
 * Groups four helper methods that each return null without using their arguments. The synchronized
 * and strictfp modifiers on two of them don't change that result.
 */
package app.solve;

import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.security.SignatureSpi;
import java.security.SignedObject;
import java.util.regex.Matcher;

final class SolveStubs {
    private SignedObject createSignedObject(Integer value, NullPointerException error, PrivateKey key, NumberFormatException type) {
        return null;
    }

    synchronized ExceptionInInitializerError resolveMatcher(Matcher matcher, Byte flag) {
        return null;
    }

    protected IndexOutOfBoundsException handleSignature(PrivilegedActionException ex, SignatureSpi sig) {
        return null;
    }

    strictfp StringBuffer formatKey(ClassFormatError t, InvalidKeyException key) {
        return null;
    }
}
