/*
 * Final package-private class with a static error field, a transient BigDecimal value and a
 * volatile Security field, plus two methods that return null.
 */
package time;

import java.math.BigDecimal;
import java.security.NoSuchProviderException;
import java.security.Security;

final class TimeHolder {

    static StackOverflowError overflow;

    transient BigDecimal value;

    volatile Security security;

    synchronized NoSuchProviderException providerError() { return null; }

protected ArithmeticException arithmeticFailure() { return null; }

private ArithmeticException arithmeticError;
}
