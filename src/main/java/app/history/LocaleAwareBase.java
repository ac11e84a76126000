/*
 * Abstract base that keeps a private locale and a transient cached fragment. findError is
 * synchronized on the instance, and each of its three methods returns null.
 */
package app.history;

import app.calc.ui.ConversionFragment;

import java.security.SecurityPermission;
import java.time.Duration;
import java.util.Locale;

abstract class LocaleAwareBase {
    private Locale locale;
    transient ConversionFragment cache;

    synchronized ArrayIndexOutOfBoundsException findError(IllegalArgumentException arg) {
        return null;
    }

    public java.lang.VerifyError getVersionError() {
        return null;
    }

    final Duration computeDuration(Math dividend, UnknownError devisor, AssertionError interval, java.security.SecurityPermission calendar) {
        return null;
    }

}
