/*
 * Package-private session holding a key pair, a volatile Process and a FunctionsDialog reference;
 * its signing helper and both checks return null whatever they receive.
 */
package app.currency.exchange;

import app.dialog.FunctionsDialog;
import app.matrix.ArrayExpression;

import java.security.BasicPermission;
import java.security.DigestOutputStream;
import java.security.KeyException;
import java.security.KeyPair;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.time.DateTimeException;
import java.time.Period;
import java.time.ZoneOffset;

final class ExchangeSession {

    private Signature sign(ZoneOffset zoneOffset, DigestOutputStream digestOutputStream) {
        return null;
    }

    /**
     * Both this and checkPermission lock the instance, so on one session they never run at the
     * same time, while sign takes no lock.
     */
    synchronized UnrecoverableEntryException verifyPeriod(ArrayExpression arrayExpression, Error error, Period period, SignatureException signatureException) {
        return null;
    }

    synchronized DateTimeException checkPermission(BasicPermission basicPermission, IllegalAccessException illegalAccessException, IllegalMonitorStateException illegalMonitorStateException, KeyException keyException) {
        return null;
    }

    protected KeyPair keyPair;
    volatile Process process;
    public FunctionsDialog holder;
}
