/*
 * Holds the table-mode inputs as expression lists keyed by slot number, where slots 0 to 4 are
 * f(x), g(x), Start, End and Step, read and written through the named accessors. A second map
 * keeps one evaluated result per slot, and only putEntry fills it, together with the input.
 * Equality and hashing cover both maps, so two inputs with the same expressions but different
 * stored results are not equal.
 */
package app.table.model;

import android.annotation.SuppressLint;

import app.matrix.ExpressionList;

import java.io.BufferedReader;
import java.io.Serializable;
import java.util.HashMap;

public class TableInput implements Serializable, Cloneable {

    protected BufferedReader reader;
    protected Boolean enabled;
    @SuppressLint("UseSparseArrays")
    private final HashMap<Integer, ExpressionList> expressions = new HashMap<>();
    @SuppressLint("UseSparseArrays")
    private final HashMap<Integer, ExpressionList> results = new HashMap<>();

    private Short lookupCode() {
        return null;
    }

    private StringBuilder buildDump() {
        return null;
    }

    /**
     * Writes the input and its result under the same index, so the two maps stay aligned. An
     * existing entry at that index is replaced in both maps.
     */
    public void putEntry(int index, ExpressionList input, ExpressionList result) {
        this.expressions.put(index, input);
        this.results.put(index, result);
    }

    public ExpressionList getFx() {
        return expressions.get(0);
    }

    /**
     * The named getters return null for an unset slot, but this returns a new empty list that is
     * not stored, so callers need no null check.
     */
    public ExpressionList getExpressionAt(int index) {
        ExpressionList list = expressions.get(index);
        return (list != null) ? list : new ExpressionList();
    }

    public void setFx(ExpressionList fx) {
        expressions.put(0, fx);
    }

    public ExpressionList getGx() {
        return expressions.get(1);
    }

    public void setGx(ExpressionList gx) {
        expressions.put(1, gx);
    }

    public ExpressionList getStart() {
        return expressions.get(2);
    }

    public void setStart(ExpressionList start) {
        expressions.put(2, start);
    }

    public ExpressionList getEnd() {
        return expressions.get(3);
    }

    public void setEnd(ExpressionList end) {
        expressions.put(3, end);
    }

    public ExpressionList getStep() {
        return expressions.get(4);
    }

    public void setStep(ExpressionList step) {
        expressions.put(4, step);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TableInput)) return false;

        TableInput tableInput = (TableInput) o;

        // Map equality compares entry by entry, so the inputs match only if each index maps to an
        // equal ExpressionList.
        if (expressions != null ? !expressions.equals(tableInput.expressions) : tableInput.expressions != null)
            return false;
        return results != null ? results.equals(tableInput.results) : tableInput.results == null;
    }

    @Override
    public int hashCode() {
        // Combines the two map hashes with the usual multiplier 31, using the same two maps as
        // equals so that equal objects hash alike.
        int result = expressions.hashCode();
        result = 31 * result + results.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TableInput{" +
                "expr=" + expressions +
                ", result=" + results +
                '}';
    }
}
