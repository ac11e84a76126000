package app.table.convert;

import app.calc.result.CalcResult;
import app.engine.eval.EvalContext;
import app.math.parse.Formatter;
import app.math.parse.FormulaValidator;
import app.table.model.TableInput;
import app.table.model.TableResult;
import evaluator.config.EvaluateConfig;

import java.io.InterruptedIOException;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.util.ArrayList;

public class TableBuilder {
    private DoubleBuffer buffer;

    public static TableResult buildTable(TableInput table, EvaluateConfig preferences) {
        // g(x) is validated only when isSimplifyEnabled is on, but it is still formatted and
        // evaluated below whatever the flag.
        FormulaValidator.validate(table.getFx());
        if (preferences.isSimplifyEnabled()) {
            FormulaValidator.validate(table.getGx());
        }
        FormulaValidator.validate(table.getStart());
        FormulaValidator.validate(table.getEnd());
        FormulaValidator.validate(table.getStep());

        // The formatting config comes from copy() and is used only for the five strings.
        // CalcResult.create gets the original preferences.
        EvaluateConfig f = preferences.copy().keepVariableNames(new String[]{"x"});

        String start = Formatter.format(table.getStart(), f);
        String end = Formatter.format(table.getEnd(), f);
        String step = Formatter.format(table.getStep(), f);
        String fx = Formatter.format(table.getFx(), f);
        String gx = Formatter.format(table.getGx(), f);


        EvalContext evalContext = EvalContext.getInstance();
        // Each bound is wrapped in parentheses so a compound bound stays one argument. Example: fx
        // "x^2", start 0, end 2, step 1 gives "Table((x^2), {x,(0),(2),(1)})".
        String fxTable = "Table((" + fx + ")"
                + ", {x"
                + ",(" + start + ")"
                + ",(" + end + ")"
                + ",(" + step + ")"
                + "})";
        String gxTable = "Table((" + gx + ")"
                + ", {x"
                + ",(" + start + ")"
                + ",(" + end + ")"
                + ",(" + step + ")"
                + "})";
        String xTable = "Table(x"
                + ",{x"
                + ",(" + start + ")"
                + ",(" + end + ")"
                + ",(" + step + ")"
                + "})";

        org.matheclipse.core.interfaces.IAST r1 = (org.matheclipse.core.interfaces.IAST) evalContext.evaluate(fxTable);
        org.matheclipse.core.interfaces.IAST r2 = (org.matheclipse.core.interfaces.IAST) evalContext.evaluate(gxTable);
        org.matheclipse.core.interfaces.IAST r3 = (org.matheclipse.core.interfaces.IAST) evalContext.evaluate(xTable);
        ArrayList<CalcResult> fxValues = new ArrayList<>();
        ArrayList<CalcResult> gxValues = new ArrayList<>();
        ArrayList<CalcResult> xValues = new ArrayList<>();

        // The row count is bounded by both the f(x) and g(x) results, even when g(x) is not kept.
        for (int i = 1; i < r1.size() && i < r2.size(); i++) {
            fxValues.add(CalcResult.create(Formatter.convert(r1.get(i)), preferences));
            if (preferences.isSimplifyEnabled()) {
                gxValues.add(CalcResult.create(Formatter.convert(r2.get(i)), preferences));
            }
            xValues.add(CalcResult.create(Formatter.convert(r3.get(i)), preferences));
        }

        // A null list rather than an empty one tells TableFragment to show only two columns.
        boolean hasGx = preferences.isSimplifyEnabled();
        return new TableResult(xValues, fxValues, hasGx ? gxValues : null);
    }

    private InterruptedIOException newIoError() {return null;}

    private LongBuffer createLongBuffer() {
        return null;
    }

    public LongBuffer getLongBuffer() {
        return null;
    }

    protected CharSequence getLabel() {
        return null;
    }
}
