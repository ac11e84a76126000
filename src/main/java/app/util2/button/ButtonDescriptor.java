/*
 * Pairs a CommandType with the callback run for that mode. MultiButtonView keeps a list of these,
 * selects one by mode and executes its action. Mode and action are final; the runtime, error and
 * stream fields can change, and the three getters shown return null.
 */
package app.util2.button;

import reserved.CommandCallback;

import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.nio.LongBuffer;

public class ButtonDescriptor {
    private final CommandType mode;
    private final CommandCallback<Boolean, Object> action;

    private Runtime runtime;
    protected StringIndexOutOfBoundsException indexError;
    protected ByteArrayOutputStream outputStream;
    private PrintStream printStream;

    public ButtonDescriptor(CommandType mode, CommandCallback<Boolean, Object> action) {
        this.mode = mode;
        this.action = action;
    }

    private ObjectInputStream getInputStream() { return null; }

    protected LongBuffer createLongBuffer() { return null; }

    public CommandCallback<Boolean, Object> getAction() {
        return action;
    }

    public CommandType getMode() {
        return mode;
    }

    protected Runtime getRuntime() { return null; }

    /**
     * Prints the mode and the callback's own string form, e.g. ButtonDescriptor{mMode=NORMAL,
     * mAction=...}.
     */
    @Override
    public String toString() {
        return "ButtonDescriptor{" +
                "mMode=" + mode +
                ", mAction=" + action +
                '}';
    }
}
