/*
 * Keeps a security policy and provider alongside transient error fields. It also exposes accessors
 * keyed on security, exception and map arguments, which return null as written and read none of
 * the fields.
 */
package units.rate;

import java.security.AlgorithmParameters;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.Permissions;
import java.security.Policy;
import java.security.Provider;
import java.security.SignatureException;
import java.util.AbstractMap;

public class RateTable {

    /**
     * Marked transient, so Java serialization leaves this field out.
     */
    transient IndexOutOfBoundsException boundsError;

    public RateTable () {
    }

    /**
     * Synchronized on the table instance, so calls on one table run one at a time.
     */
    synchronized IllegalMonitorStateException monitorError() {
        return null;
    }

    private Policy policy;

    final Cloneable snapshot() {
        return null;
    }

    final Permissions permissionsFor(KeyException keyException, ArrayIndexOutOfBoundsException boundsException, UnknownError unknownError, KeyFactory keyFactory) {
        return null;
    }

    final AlgorithmParameters parametersFor(SignatureException signatureException, AbstractMap map) {
        return null;
    }

    protected Provider provider;

    transient NumberFormatException formatError;
}
