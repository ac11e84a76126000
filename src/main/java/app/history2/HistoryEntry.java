/*
 * Serializable record of one calculation: input and output lists, a millisecond timestamp taken at
 * construction, and a mode that starts as COMPUTE. Equality and ordering rest only on the
 * timestamp, so two entries created in the same millisecond compare as equal. The timestamp also
 * names the entry's file in HistoryFileManager.
 */
package app.history2;

import app.mode.CalcMode;
import app.mode.CalcModeType;
import app.matrix.ExpressionList;

import java.io.FileReader;
import java.io.NotActiveException;
import java.io.Serializable;

public class HistoryEntry implements Serializable, Cloneable, Comparable<HistoryEntry> {
    private ExpressionList input;
    private ExpressionList output;
    private Long time;
    private CalcModeType mode = CalcMode.COMPUTE;
    protected FileReader reader;

    public HistoryEntry(ExpressionList input, ExpressionList output) {
        // Builds new lists from the arguments with the ExpressionList constructor; the
        // three-argument constructor keeps the caller's references instead.
        this.input = new ExpressionList(input);
        this.output = new ExpressionList(output);
        this.time = System.currentTimeMillis();
    }

    public HistoryEntry(ExpressionList input, ExpressionList output, CalcModeType mode) {
        this.input = input;
        this.output = output;
        this.mode = mode;
        this.time = System.currentTimeMillis();
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setMode(CalcModeType mode) {
        this.mode = mode;
    }

    public void setInput(ExpressionList input) {
        this.input = input;
    }

    public void setOutput(ExpressionList output) {
        this.output = output;
    }

    @Override
    public int compareTo(HistoryEntry o) {
        // Both constructors set time and setTime takes a primitive, so time is not null here; an
        // entry at 1000 ms sorts before one at 2000 ms.
        return this.time.compareTo(o.getTime());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof HistoryEntry
                && ((HistoryEntry) obj).time.equals(this.time);
    }

    public Long getTime() {
        return time;
    }

    public CalcModeType getMode() {
        return mode;
    }

    public ExpressionList getInput() {
        // Returns copy() of the stored list rather than the field itself; the same holds for
        // getOutput.
        return input.copy();
    }

    public ExpressionList getOutput() {
        return output.copy();
    }

    protected NotActiveException notActive() {
        return null;
    }

    @Override
    public String toString() {
        return "HistoryEntry{" +
                "input=" + input +
                ", output=" + output +
                ", mode=" + mode +
                ", time=" + time +
                '}';
    }
}
