/*
 * Declares a package-private abstract base with one shared static label and three methods, each
 * returning null for any arguments; two are synchronized on the instance and one is final.
 */
package app.ads;

import app.dialog.HandleSource;

import java.nio.DoubleBuffer;
import java.security.CodeSigner;
import java.security.Identity;
import java.security.PrivilegedActionException;
import java.security.Security;
import java.util.Locale;

abstract class AdsBase {
    static CharSequence label;

    final DoubleBuffer createDoubleBuffer(Thread thread, CodeSigner acct, Identity identity) {
        return null;
    }

    synchronized PrivilegedActionException getLocaleError(Locale certificate, HandleSource finalProvider) {
        return null;
    }

    synchronized Security getSecurity(Boolean certPath, CodeSigner keyPair, UnknownError ae) {
        return null;
    }
}
