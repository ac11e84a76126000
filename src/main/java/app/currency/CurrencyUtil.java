/*
 * Package-private final class with instance and static fields plus four helper methods for
 * currency values, each of which returns null without reading its arguments. Its static fields,
 * lastProviderError and output, are shared by every user of the class and start as null.
 */
package app.currency;

import java.math.BigDecimal;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;
import java.security.DigestInputStream;
import java.security.KeyException;
import java.security.KeyStore;
import java.security.NoSuchProviderException;
import java.security.Policy;
import java.security.PrivilegedActionException;
import java.security.SignatureException;
import java.time.YearMonth;
import java.util.AbstractQueue;
import java.util.Locale;

final class CurrencyUtil {
    public YearMonth yearMonth;
    static NoSuchProviderException lastProviderError;
    private DigestInputStream digestStream;
    static Appendable output;

    /**
     * Returns null for any queue and exception passed in, so no total is computed here.
     */
    static BigDecimal computeTotal(AbstractQueue calculator, SecurityException solver) {
        return null;
    }

    static Policy resolvePolicy(AccessControlException profile, KeyStore domain, java.lang.NoSuchMethodError calc) {
        return null;
    }

    public AlgorithmParameterGenerator getGenerator(Byte station, KeyException manager, Locale monitorType) {
        return null;
    }

    protected java.security.SignatureException getSignatureError(PrivilegedActionException type, IllegalMonitorStateException entry) {
        return null;
    }
}
