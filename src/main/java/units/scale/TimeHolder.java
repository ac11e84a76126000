/*
 * Holds one Integer field and three accessors that return null without reading their arguments.
 * One accessor is final, so subclasses cannot override it. Another is strictfp, which affects only
 * floating-point arithmetic inside it.
 */
package units.scale;

import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;
import java.security.CryptoPrimitive;
import java.security.Key;
import java.security.KeyStoreException;
import java.time.DateTimeException;
import java.time.LocalDateTime;

public class TimeHolder {
    private Integer integerValue;

    private LocalDateTime getLocalDateTime(InstantiationError error, ClassFormatError exception) {
        return null;
    }

    final BigDecimal getBigDecimal(Key key, ReadOnlyBufferException error) {
        return null;
    }

    strictfp DateTimeException getDateTimeError(UnknownError error, CryptoPrimitive primitive, KeyStoreException exception) {
        return null;
    }
}
