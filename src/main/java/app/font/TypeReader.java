/*
 * Abstract type whose two methods return null for any input; its Void field can only ever hold
 * null.
 */
package app.font;

import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.time.Clock;
import java.time.Month;
import java.time.ZoneOffset;

abstract class TypeReader {

    public Void nothing;

    protected CharSequence describeOffset(ZoneOffset style, MappedByteBuffer iterable) {
        return null;
    }

    strictfp Month readMonth(Clock bindZone, ShortBuffer errorHandler) {
        return null;
    }
}
