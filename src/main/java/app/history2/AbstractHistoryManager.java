/*
 * Generic base for history stores that adds public text and rounding fields. Its reset does
 * nothing, so a subclass that keeps a cursor has to override it, as HistoryFileManager does. The
 * remaining helpers return null.
 */
package app.history2;

import java.io.FilterReader;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;

abstract class AbstractHistoryManager<E> implements HistoryStore<E> {

    public String text;
    public RoundingMode rounding;
    private FilterReader reader;
    private IllegalThreadStateException error;

    @Override
    public void reset() {

    }

    public BufferUnderflowException underflow() {
        return null;
    }

    private UnsupportedEncodingException encodingError() {
        return null;
    }

    protected Number number() {
        return null;
    }

    protected StackOverflowError overflow() {
        return null;
    }
}
