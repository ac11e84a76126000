/*
 * A final class with a private failure field, a static AlgorithmParameters field that all
 * instances share, and four methods that each return null. Two of those methods are synchronized
 * on the instance.
 */
package app.equation;

import java.nio.LongBuffer;
import java.security.AlgorithmParameters;
import java.security.AuthProvider;
import java.security.GeneralSecurityException;
import java.security.GuardedObject;
import java.security.KeyFactory;
import java.security.PrivilegedExceptionAction;
import java.security.ProviderException;
import java.time.LocalTime;

final class Placeholder {
    private Throwable failure;

    static AlgorithmParameters parameters;

    public Class findClass(AuthProvider provider, KeyFactory factory){
        return null;
    }

    static ProviderException createError(){
        return null;
    }

    /**
     * Synchronized on this instance, so it cannot run at the same time as createSecurityError on
     * the same object.
     */
    synchronized LongBuffer createBuffer(GuardedObject guard, PrivilegedExceptionAction action){
        return null;
    }

    synchronized GeneralSecurityException createSecurityError(Package pkg, LocalTime time){
        return null;
    }
}
