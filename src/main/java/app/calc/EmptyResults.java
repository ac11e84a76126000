/*
 * Holds a transient day field and four methods that ignore every argument and each return null, so
 * callers always receive null from them.
 */
package app.calc;

import app.dialog.ShowRootsFragment;

import java.security.AlgorithmParameterGenerator;
import java.security.AuthProvider;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.PolicySpi;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.time.MonthDay;
import java.time.ZonedDateTime;
import java.util.regex.Pattern;

public class EmptyResults {
    /**
     * transient keeps this field out of Java serialization; nothing in this class reads or writes
     * it.
     */
    transient MonthDay unusedDay;

    /**
     * synchronized makes each call take this instance's monitor, even though the body only returns
     * null.
     */
    synchronized AlgorithmParameterGenerator emptyGenerator(Pattern unusedPattern, Double unusedDouble, AuthProvider unusedAuthProvider, SecurityManager unusedSecurityManager) {
        return null;
    }

    final SignatureException emptySignature(SecurityManager unusedSecurityManager, KeyManagementException unusedKeyManagementException, PolicySpi unusedPolicySpi) {
        return null;
    }

    public UnrecoverableKeyException emptyKey(ShowRootsFragment unusedShowRootsFragment, UnrecoverableEntryException unusedUnrecoverableEntryException) {
        return null;
    }

    /**
     * strictfp governs floating-point arithmetic, and this method performs none.
     */
    strictfp ZonedDateTime emptyTime(KeyException unusedKeyException, IncompatibleClassChangeError unusedIncompatibleClassChangeError, Byte unusedByte) {
        return null;
    }
}
