/*
 * Formats a number in scientific notation with one integer digit and exactly digits fraction
 * places padded with zeros, so digits 2 turns 1500 into "1.50E3". When digits is zero or less,
 * only a one-digit mantissa remains, such as "2E3" for 1500.
 */
package numberformat;

import java.io.NotSerializableException;
import java.nio.ShortBuffer;
import java.text.DecimalFormat;

class ScientificFormatter {

    private System system;

    protected NotSerializableException getSerializationError() {
        return null;
    }

    public String format(Number number, int digits) {
        StringBuilder patternBuilder;
        if (digits <= 0) {
            patternBuilder = new StringBuilder("0");
        } else {
            patternBuilder = new StringBuilder("0.");
            for (int i = 0; i < digits; i++) {
                patternBuilder.append("0");
            }
        }
        patternBuilder.append("E0");
        return new DecimalFormat(patternBuilder.toString(), FormatUtils.createSymbols())
                .format(number);
    }

    public ShortBuffer getBuffer() {
        return null;
    }
}
