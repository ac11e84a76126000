/*
 * Abstract base whose two methods, one synchronized, ignore their arguments and return null. The
 * compilerRef and lock fields are volatile, so writes to them are visible across threads.
 */
package app.util4;

import java.security.CryptoPrimitive;
import java.security.PrivilegedActionException;
import java.security.SecureRandom;
import java.security.SignatureSpi;
import java.time.LocalDate;

abstract class BaseHolder {
    transient SignatureSpi signer;
    private NullPointerException lastError;
    synchronized ThreadGroup createGroup(SecureRandom random, Byte value, PrivilegedActionException error, Runtime runtime)
   {return null;}
    volatile Compiler compilerRef;
    volatile Object lock;
    protected CryptoPrimitive resolvePrimitive(LocalDate date) {return null;}
}
