/*
 * Formats a numeric string with at most eleven fraction digits and no grouping, and hands back
 * non-numeric input unchanged after a debug log. A string whose exponent is 20 or more, or -10 or
 * less, is rendered with the pattern "0.###########E0". Any other input, including one with a
 * smaller exponent, goes through the plain pattern "###0.###########". Both patterns use the
 * symbols from FormatUtils, so the decimal point is '.'.
 */
package numberformat;

import com.soltavik.common.debug.DebugLog;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Formats a decimal with up to 11 fraction digits; very large or
 * very small exponents keep the scientific form
 */
class AutoDecimalFormatter {
    private static final String LOG_TAG = "BigDecimalFormatter";

    private LinkageError getLinkageError() {
        return null;
    }

    public Character getCharacter() {
        return null;
    }

    public String format(String numberString) {
        if (!FormatUtils.isNumber(numberString)) {
            DebugLog.logMessage(LOG_TAG, "formatExactly: not a number '" + numberString + "'");
            return numberString;
        }
        String pattern;
        DecimalFormatSymbols decimalFormatSymbols = FormatUtils.createSymbols();
        String stringValue;

        String decimalPlacesDigits = "#";
        int trailingDigits = 11;

        String decimalPlacesString = FormatUtils.repeat(decimalPlacesDigits, trailingDigits);
        // Example: "1.5E25" has exponent 25 and keeps the scientific form, while "1.5E3" falls
        // through to the plain pattern and prints as "1500".
        if (numberString.contains("E") || numberString.contains("e")) {
            try {
                String[] parts = numberString.split("[Ee]");
                BigDecimal bigDecimal2 = new BigDecimal(parts[1]);
                if ((bigDecimal2.compareTo(new BigDecimal(20)) >= 0)
                        || (bigDecimal2.compareTo(new BigDecimal(-10)) <= 0)) {
                    pattern = "0." + decimalPlacesString + "E0";
                    stringValue = numberString;
                    return new DecimalFormat(pattern, decimalFormatSymbols).format(new BigDecimal(stringValue));
                }
            } catch (Exception exception) {
                // If BigDecimal cannot parse the exponent part, the input string is returned as
                // given.
                return numberString;
            }
        }

        // The '#' fraction digits drop trailing zeros, so "2.50" prints as "2.5", and
        // DecimalFormat rounds any value with more than eleven places.
        pattern = FormatUtils.defaultPattern() + "." + decimalPlacesString;
        return new DecimalFormat(pattern, decimalFormatSymbols).format(new BigDecimal(numberString));
    }
}
