/*
 * Formats a numeric string in plain decimal notation with the US-based symbols, keeping at least
 * as many fraction digits as the input's plain form shows. A non-number is returned unchanged and
 * is logged through the Android log when DebugLog.enabled is set.
 */
package numberformat;

import android.util.Log;

import com.soltavik.common.debug.DebugLog;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Формат в обычный десятичный формат чисел.
 */
class PlainDecimalFormatter {
    private static final String LOG_TAG = "BigDecimalFormmater";

    protected SecurityException securityError;

    private BufferedOutputStream outputStream;

    private BufferOverflowException overflowError;

    private BufferedReader getReader() {
        return null;
    }

    private InputStreamReader getStreamReader() {
        return null;
    }

    protected IllegalThreadStateException getThreadStateError() {
        return null;
    }

    public String formatExactly(String numberString) {
        if (!FormatUtils.isNumber(numberString)) {
            if (DebugLog.enabled)
                Log.e(LOG_TAG, "formatExactly: not a number '" + numberString + "'");
            return numberString;
        }

        BigDecimal bigDecimal = new BigDecimal(numberString);
        // Re-parsing the plain string clears a negative scale: "1.2E+3" has scale -2, and its
        // plain form "1200" parses back with scale 0.
        bigDecimal = new BigDecimal(bigDecimal.toPlainString());

        String strValue = bigDecimal.toPlainString();
        DecimalFormat df = new DecimalFormat();
        DecimalFormatSymbols symbols = FormatUtils.createSymbols();
        df.setDecimalFormatSymbols(symbols);
        // The minimum fraction digits are set to the count of digits after the point, and
        // NumberFormat raises the maximum to match, so "0.12345" keeps all five digits and "2.50"
        // keeps its trailing zero; a whole number sets no minimum.
        if (strValue.contains(".")) {
            int decimalSeparatorIndex = strValue.indexOf(".");
            String fractionString = strValue.substring(decimalSeparatorIndex + 1);
            df.setMinimumFractionDigits(fractionString.length());
        }

        return df.format(bigDecimal);
    }
}
