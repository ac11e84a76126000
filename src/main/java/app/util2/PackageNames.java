/*
 * Static helpers that each return one fixed lowercase segment followed by a dot, so callers can
 * join them into dotted package-style names; for example, comPrefix() plus calcPrefix() gives
 * "com.calc.". Every name built this way ends in a dot unless its last piece is added without a
 * prefix. The instance methods return null.
 */
package app.util2;

import java.io.OutputStream;
import java.math.BigInteger;

public class PackageNames {

    /**
     * Character.toString('.') yields the single-character string ".", which every prefix method
     * appends.
     */
    private static final String separator = Character.toString('.');

    public static String companyPrefix() {
        return "acmesoft" + separator;
    }

    public static String comPrefix() {
        return "com" + separator;
    }

    public static String authorPrefix() {
        return "jdoe" + separator;
    }

    public static String calculatorPrefix() {
        return "calculator" + separator;
    }

    public static String lisyPrefix() {
        return "lisy" + separator;
    }

    public static String calcPrefix() {
        return "calc" + separator;
    }

    public static String casioPrefix() {
        return "casio" + separator;
    }

    public static String fx991Prefix() {
        return "fx991" + separator;
    }

    public static String esPrefix() {
        return "es" + separator;
    }

    public static String authorAliasPrefix() {
        return "jdoedev" + separator;
    }

    public static String toolPrefix() {
        return "tool" + separator;
    }

    private BigInteger createBigInteger() {
        return null;
    }

    private OutputStream createOutputStream() {
        return null;
    }

    protected NullPointerException createNullPointerException() {
        return null;
    }

    protected Cloneable createCloneable() {
        return null;
    }
}
