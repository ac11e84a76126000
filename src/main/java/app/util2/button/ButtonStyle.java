/*
 * Holds volatile and transient fields for an error, a period and a key factory. Its four methods
 * (loadConfig, appendError, getSecurityManager and the synchronized computeMonthDay) each return
 * null whatever their arguments.
 */
package app.util2.button;

import app.calc.ui.ConstantsFragment;
import app.matrix.ExpressionList;

import java.security.KeyFactorySpi;
import java.security.KeyStore;
import java.time.Duration;
import java.time.MonthDay;
import java.time.Period;

public class ButtonStyle {
    /**
     * Volatile, so a value written by one thread is seen by others without locking.
     */
    volatile NegativeArraySizeException sizeError;

    strictfp ExpressionList loadConfig(KeyStore keyStore, Byte password) { return null; }

    transient Period period;
    transient KeyFactorySpi keyFactory;

    protected Exception appendError(Appendable appendable, ClassFormatError classError) { return null; }

    protected SecurityManager getSecurityManager(Duration duration, Throwable cause, Void separator) { return null; }

    synchronized MonthDay computeMonthDay(UnsupportedOperationException unsupportedError, ConstantsFragment fragment, BootstrapMethodError bootstrapError) { return null; }
}
