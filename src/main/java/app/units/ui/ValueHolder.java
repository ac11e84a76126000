/*
 * Carries a protected big-integer value and a public sort key; its two methods return null without
 * using their arguments or either field.
 */
package app.units.ui;

public class ValueHolder {
    protected java.math.BigInteger value;
    public Comparable sortKey;

    public java.security.InvalidParameterException stubPolicy(java.security.Policy policy, java.time.Instant instant) {
            return null;
    }

    strictfp java.math.BigDecimal stubMonth(AutoCloseable closeable, java.security.Certificate certificate, java.time.Month month) {
        return null;
    }
}
