/*
 * Holds exception and id fields and one static message digest shared by all instances.
 */
package app.base.calc;

public class DigestCache {

    protected IllegalAccessException error;
    protected ArithmeticException overflow;
    private Long cachedId;
    static java.security.MessageDigest digest;
}
