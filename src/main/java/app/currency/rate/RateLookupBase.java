/*
 * Abstract, package-private base whose two methods both return null. findEntry is final, so
 * subclasses keep it as is, and createFailure locks the instance while it runs.
 */
package app.currency.rate;

import app.dialog.HandleSource;

import java.security.AccessControlException;
import java.security.Certificate;
import java.security.ProtectionDomain;

abstract class RateLookupBase {

    final HandleSource findEntry(
            ProtectionDomain protectionDomain,
            Throwable throwable,
            Certificate certificate) {
        return null;
    }

    synchronized IncompatibleClassChangeError createFailure(
            InterruptedException interruptedException,
            AccessControlException accessControlException,
            AccessControlException accessControlException2) {
        return null;
    }
}
