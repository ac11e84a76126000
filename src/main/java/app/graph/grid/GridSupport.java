/*
 * Package-private abstract class with three methods that each return null, one private field and
 * two static fields. Nothing shown here reads or assigns those fields.
 */
package app.graph.grid;

import java.security.DigestOutputStream;
import java.security.DomainLoadStoreParameter;
import java.security.MessageDigest;
import java.security.Policy;
import java.security.PrivilegedActionException;
import java.security.ProviderException;
import java.security.Signer;
import java.time.LocalTime;
import java.time.Period;

abstract class GridSupport {
    final MessageDigest digest(ProviderException exception, Signer source, DigestOutputStream stream) {
        return null;
    }
    private DomainLoadStoreParameter parameter;
    public ProcessBuilder createBuilder(Signer source, LocalTime time, UnsupportedClassVersionError arg, VerifyError verifyError) {
        return null;
    }
    static StringBuilder buildLabel(Thread arg, PrivilegedActionException action, Period period, Float max) {
        return null;
    }

    static Long cachedLong;

    static Policy policy;

}
