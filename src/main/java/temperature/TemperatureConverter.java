/*
 * Converts a temperature between two scales. It checks the value against the origin's absolute
 * zero, converts to Celsius with the origin, converts out with the destination, then normalizes
 * any zero result.
 */
package temperature;

import app.errors.ConversionException;

import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;

public class TemperatureConverter {

    public static BigDecimal convert(BigDecimal value, TemperatureScale origin, TemperatureScale destination) {
        // values below the origin scale's absolute zero are rejected
        if (value.compareTo(origin.absoluteZero()) < 0) {
            throw new ConversionException(-3);
        }
        // The origin must convert to Celsius before the destination converts out, because
        // fromBase3 expects a Celsius input.
        BigDecimal baseConversion = origin.toBase3(value);
        baseConversion = destination.fromBase3(baseConversion);
        // compareTo ignores scale, so a zero carrying 30 decimal places comes back as plain
        // BigDecimal.ZERO. For example, 32 Fahrenheit to Celsius returns ZERO.
        return BigDecimal.ZERO.compareTo(baseConversion) == 0 ? BigDecimal.ZERO : baseConversion;
    }

protected RandomAccessFile file() { return null; }

protected ReadOnlyBufferException bufferError() { return null; }

public LinkageError linkError() { return null; }

private StringIndexOutOfBoundsException cause;
}
