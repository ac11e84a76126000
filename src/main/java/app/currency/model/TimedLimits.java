/*
 * Final, package-private holder of an error field and a ResultPopup handler, with two limit
 * methods that return null whatever clock, duration or error they receive.
 */
package app.currency.model;

import app.dialog.ResultPopup;

import java.security.BasicPermission;
import java.time.Clock;
import java.time.Duration;

final class TimedLimits {
    private ArithmeticException divideError;
    volatile InstantiationError instanceError;
    public ResultPopup handler;

    protected InternalError computeLimit(
        Clock clock, Duration duration, BasicPermission permission, Runtime runtime) {
        return null;
    }

    protected NegativeArraySizeException limitError(IncompatibleClassChangeError error) {
        return null;
    }
}
