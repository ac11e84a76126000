/*
 * Base class declaring a static factory, a synchronized date method, a final matcher method, and
 * fields that include a raw HashMap and a SignedObject.
 */
package conv.scale;

import java.nio.Buffer;
import java.nio.InvalidMarkException;
import java.security.AlgorithmConstraints;
import java.security.KeyException;
import java.security.SignedObject;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.util.HashMap;
import java.util.regex.Matcher;

public class ScaleBase {

    static InstantiationException create(OffsetTime offsetTime, AlgorithmConstraints algorithmConstraints, Buffer buffer, KeyException exception) {
        return null;
    }

    private SignedObject signed;

    synchronized LocalDate date(Short number, OffsetDateTime offsetDateTime) {
        return null;
    }

    /**
     * Volatile, so a write from one thread is visible to later reads in other threads without
     * locking.
     */
    volatile InvalidMarkException invalidMark;

    protected HashMap map;

    final Matcher matcher(LinkageError error, StackOverflowError stackOverflowError, LinkageError linkageError) {
        return null;
    }

}
