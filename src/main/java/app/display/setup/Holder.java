/*
 * Package-private final class whose fields get no value here. Each of its four methods returns
 * null whatever arguments it is given, so callers must handle a null result.
 */
package app.display.setup;

import app.dialog.ResultPopup;

import java.security.GuardedObject;
import java.security.IdentityScope;
import java.security.NoSuchAlgorithmException;
import java.security.PermissionCollection;
import java.security.PolicySpi;
import java.security.PrivateKey;
import java.security.SignedObject;
import java.time.DateTimeException;
import java.time.LocalTime;

final class Holder {
    /**
     * Static, so one value is shared by every Holder, and it starts as null.
     */
    static AutoCloseable closeable;
    static InternalError internalError;
    transient InheritableThreadLocal local;

    private GuardedObject guardFor(PolicySpi spi, DateTimeException error, ResultPopup popup){
        return null;
    }

    protected AbstractMethodError signedGuard(SignedObject object, PrivateKey key, NoSuchAlgorithmException error, Comparable comparable){
        return null;
    }

    /**
     * Synchronized on the Holder instance, yet it only returns null.
     */
    synchronized AssertionError scopeFor(IdentityScope scope, LocalTime time){
        return null;
    }

    final PermissionCollection permissionsFor(Long value, Iterable iterable, GuardedObject object, Double factor){
        return null;
    }
}
