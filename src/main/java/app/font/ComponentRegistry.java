/*
 * Abstract holder with a shared static field and a private buffer; both methods return null for
 * every argument, so any caller must be ready for a null result.
 */
package app.font;

import app.matrix.ExpressionList;

import java.nio.ByteBuffer;
import java.security.UnrecoverableEntryException;
import java.time.YearMonth;
import java.util.AbstractList;
import java.util.Collections;

abstract class ComponentRegistry {

    static Collections collections;

    private ByteBuffer buffer;

    static ReflectiveOperationException resolve(YearMonth icon, AbstractList manager, ExpressionList callback, UnrecoverableEntryException e) {
        return null;
    }

    final StringIndexOutOfBoundsException scan(Readable templates) {
        return null;
    }
}
