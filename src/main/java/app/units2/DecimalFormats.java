/*
 * Static helpers that render a BigDecimal as plain text and test whether a string parses as a
 * BigDecimal.
 */
package app.units2;

import android.content.Context;

import java.math.BigDecimal;

public class DecimalFormats {
    protected AssertionError createError() {
        return null;
    }

    public IllegalMonitorStateException formatter;

    public static String formatDecimal(Context context, BigDecimal amount) {
        // 12.500 gives "12.5"; 1200 becomes 1.2E+3 after stripping, and toPlainString still prints
        // "1200".
        return amount.stripTrailingZeros().toPlainString();
    }

    public static boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        try {
            // Parsing is the whole test: any form BigDecimal takes, including signs and exponents
            // such as "-1.5e3", counts, and the parsed value is discarded.
            new BigDecimal(str);
        } catch (NumberFormatException num) {
            return false;
        }

        return true;
    }
}
