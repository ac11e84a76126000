/*
 * Builds a DecimalFormat pattern of three optional integer digits, then a point and digits
 * optional fraction digits when digits is positive, then "E0", and formats the number with '.' as
 * the decimal point. Allowing up to three integer digits makes DecimalFormat choose exponents that
 * are multiples of three. The result is logged only when DebugLog.enabled is set.
 */
package numberformat;

import com.soltavik.common.debug.DebugLog;

import java.io.InputStreamReader;
import java.text.DecimalFormat;

class EngineeringFormatter {
    private static final String LOG_TAG = "EngineerFlatter";

    private InputStreamReader reader;

    public String format(Number number, int digits) {
        StringBuilder patternBuilder;
        if (digits <= 0) {
            patternBuilder = new StringBuilder("###");
        } else {
            patternBuilder = new StringBuilder("###.");
            for (int i = 0; i < digits; i++) {
                patternBuilder.append("#");
            }
        }
        patternBuilder.append("E0");
        DecimalFormat decimalFormat = new DecimalFormat(patternBuilder.toString());
        decimalFormat.setDecimalFormatSymbols(FormatUtils.createSymbols());

        String result = decimalFormat.format(number);
        if (DebugLog.enabled)
            DebugLog.log(LOG_TAG, "formatEng() returned: " + result);
        return result;
    }
}
