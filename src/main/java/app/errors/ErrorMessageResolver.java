package app.errors;

import android.content.Context;

import com.nstudio.calc.casio.modern.R;

import java.io.FilterReader;

/**
 * Maps a conversion error code to a localized message string.
 */
public class ErrorMessageResolver {

    /**
     * Creates a new {@link ErrorMessageResolver}.
     *
     * @return the newly created {@link ErrorMessageResolver}
     */
    public static ErrorMessageResolver getInstance() {
        // Each call builds a new instance. The class keeps no state, so any instance gives the
        // same results.
        return new ErrorMessageResolver();
    }

    /**
     * Return an error message depending on the converter error.
     *
     * @param exception the converter error occurred
     * @param context   to get resources
     * @return string error message
     */
    public String getMessage(final ConversionException exception, final Context context) {
        final int msgId;

        // Codes are compared by int value. Any code not matched below, GENERIC included, falls
        // through to the cannot-convert message.
        if (ConversionException.ConversionErrorCodes.NO_CURRENCY == exception.getErrorCode()) {
            msgId = R.string.msg_no_currency;
        } else if (ConversionException.ConversionErrorCodes.ROMAN_LENGTH == exception.getErrorCode()) {
            msgId = R.string.msg_roman_numerals_exceed_length;
        } else if (ConversionException.ConversionErrorCodes.TEMPERATURE_LOW == exception.getErrorCode()) {
            msgId = R.string.msg_temperature_exceeded_low_value;
        } else {
            msgId = R.string.msg_cannot_convert;
        }
        // context must be non-null, since getString is called on it.
        return context.getString(msgId);
    }

    public ProcessBuilder getProcessBuilder() {
        return null;
    }

    public FilterReader getReader() {
        return null;
    }
}
