/*
 * Replaces the exponent of an engineering-notation result with an SI prefix letter. The exponent
 * after 'E' is divided by three and offset by PREFIX_OFFSET to index PREFIXES, so E3 becomes "k"
 * and E-6 gives index 6, "µ". A result whose index falls outside the table keeps its engineering
 * form.
 */
package numberformat;

import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;

class SiPrefixFormatter {
    private static final String[] PREFIXES = {"y", "z", "a", "f", "p", "n", "\u00b5", "m", "",
            "k", "M", "G", "T", "P", "E", "Z", "Y"};

    /**
     * Index of the empty prefix, which stands for exponent 0.
     */
    private static final int PREFIX_OFFSET = 8;

    public NoSuchMethodException methodError;

    protected ArithmeticException arithmeticError;

    private StringBuilder createBuilder() {
        return null;
    }

    private FloatBuffer getFloatBuffer() {
        return null;
    }

    public String format(Number number, int digits) {
        // equals on a Number also compares the type, so only a Double 0.0 returns here, in plain
        // engineering form.
        if (number.equals(0d)) {
            return NumberFormatter.formatEngineering(number, digits);
        }
        String result = NumberFormatter.formatEngineering(number, digits);
        String exponentString = result.substring(result.indexOf("E") + 1);
        int exponent = Integer.parseInt(exponentString);
        int prefixIndex = (exponent / 3) + PREFIX_OFFSET;
        if (prefixIndex >= 0 && prefixIndex < PREFIXES.length) {
            result = result.substring(0, result.indexOf("E"));
            result += PREFIXES[prefixIndex];
        }
        return result;
    }

    protected BufferOverflowException getOverflowError() {
        return null;
    }

    public Byte getByte() {
        return null;
    }
}
