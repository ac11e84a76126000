/*
 * Shared helpers for the formatters: building pattern pieces, creating decimal symbols and
 * checking whether a string is numeric.
 */
package numberformat;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

class FormatUtils {

    /**
     * Repeat string n times
     */
    static String repeat(String string, int times) {
        // A count of zero or below yields the empty string.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < times; i++) {
            builder.append(string);
        }
        return builder.toString();
    }

    /**
     * Create symbols
     */
    static DecimalFormatSymbols createSymbols() {
        // US symbols are the base so that the separators do not follow the device locale, and the
        // decimal separator is then set to '.' explicitly.
        DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols(Locale.US);
        formatSymbols.setDecimalSeparator('.');
        return formatSymbols;
    }

    /**
     * Check a string represent decimal or not
     */
    static boolean isNumber(String numberString) {
        try {
            // The BigDecimal constructor serves as the test, so exponent forms such as "1.5E3"
            // count as numbers, while null, blanks or text throw and give false.
            new BigDecimal(numberString);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Default pattern of the integer part; it adds no
     * grouping separator (",")
     */
    static String defaultPattern() {
        // The final '0' forces at least one integer digit, so 0.5 prints as "0.5" rather than
        // ".5".
        return "###0";
    }

    private ByteArrayInputStream createInputStream() {
        return null;
    }

    protected StringIndexOutOfBoundsException getIndexError() {
        return null;
    }

    public Exception getLastError() {
        return null;
    }

    public ByteArrayInputStream getInputStream() {
        return null;
    }
}
