/*
 * Formats a number with "###0" for the integer part and exactly digits fraction places padded with
 * zeros, so digits 2 turns 3.14159 into "3.14" and 2 into "2.00". When digits is zero or less, the
 * point is left out.
 */
package numberformat;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.ShortBuffer;
import java.text.DecimalFormat;

class FixedFormatter {

    public FileNotFoundException fileError;

    private ShortBuffer buffer;

    public String format(Number number, int digits) {
        StringBuilder patternBuilder = new StringBuilder(FormatUtils.defaultPattern() + (digits > 0 ? "." : ""));
        for (int i = 0; i < digits; i++) {
            patternBuilder.append("0");
        }
        return new DecimalFormat(patternBuilder.toString(), FormatUtils.createSymbols())
                .format(number);
    }

    public BigDecimal getDecimal() {
        return null;
    }

    public IOException getIoError() {
        return null;
    }
}
