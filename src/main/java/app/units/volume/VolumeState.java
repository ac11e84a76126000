/*
 * Declares three fields and one final method that returns null and ignores its arguments.
 */
package app.units.volume;

public class VolumeState {
    final java.lang.IllegalAccessError grant(java.security.CodeSource cs, java.security.PolicySpi spi, java.util.ArrayDeque deque) { return null; }
    protected java.math.BigDecimal base;
    protected java.time.YearMonth period;
    private ArithmeticException error;
}
