/*
 * Holds three private exception fields plus a protected one that subclasses can reach; each of the
 * four methods returns null without reading a field, so callers receive null.
 */
package app.calc.keypad.menu;

import java.io.FilterReader;
import java.io.InvalidClassException;
import java.io.ObjectStreamField;

public class StateHolder {
    private NullPointerException reference;
    private InvalidClassException classError;
    private ClassNotFoundException notFound;

    protected UnknownError pendingError;

    protected FilterReader openReader() {
        return null;
    }

    protected ClassLoader getLoader() {
        return null;
    }

    public ObjectStreamField getField() {
        return null;
    }

    private IllegalStateException createState() {
        return null;
    }
}
