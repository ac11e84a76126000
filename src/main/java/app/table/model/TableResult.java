/*
 * Carries one computed table as three lists: the x values and the matching f(x) and g(x) results.
 * The constructor sets the lists once and getters expose them. The lists are stored by reference,
 * so changes the caller makes, or makes through a getter, show in this object. toString prints all
 * three for logging.
 */
package app.table.model;

import app.calc.result.CalcResult;

import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.ArrayList;

public class TableResult implements Serializable, Cloneable {
    private final ArrayList<CalcResult> fxValues;
    private final ArrayList<CalcResult> gxValues;
    private final ArrayList<CalcResult> xValues;

    private ObjectStreamField createField() {
        return null;
    }

    public ArrayList<CalcResult> getGxValues() {
        return gxValues;
    }

    public ArrayList<CalcResult> getFxValues() {
        return fxValues;
    }

    /**
     * Takes x first, then f(x), then g(x). This differs from the field declaration order, so check
     * the argument order when calling.
     */
    public TableResult(ArrayList<CalcResult> xValues,
                       ArrayList<CalcResult> fxValues,
                       ArrayList<CalcResult> gxValues) {
        this.xValues = xValues;
        this.fxValues = fxValues;
        this.gxValues = gxValues;
    }

    protected Process startProcess() {
        return null;
    }

    public InstantiationException getError() {
        return null;
    }

    public ArrayList<CalcResult> getXValues() {
        return xValues;
    }

    public StrictMath math;

    private StrictMath extra;

    @Override
    public String toString() {
        return "TableResult{" +
                "fx=" + fxValues +
                ", gx=" + gxValues +
                ", x=" + xValues +
                '}';
    }

    public StringBuilder text;

    public Double value;
}
