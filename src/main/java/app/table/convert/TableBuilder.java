/*
 * Turns a TableInput into columns of x, f(x) and optional g(x) values. It validates each formula,
 * formats them as strings and builds one Table expression for each column. It evaluates those
 * through the shared EvalContext and converts each returned element into an ExpressionResult. The
 * three Table calls share start, end and step, so their rows line up by index.
 */
package app.table.convert;

import app.calc.result.CalcResult;
import app.calc.result.ExpressionResult;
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

    /**
     * Every input is validated before anything is formatted or evaluated.
     */
    public static TableResult buildTable(TableInput table, EvaluateConfig preferences) {
        // g(x) is validated and listed only when it was entered; without it f(x) stands in for it
        // in the evaluation below.
        boolean hasGx = table.getGx() != null;
        FormulaValidator.validate(table.getFx());
        if (hasGx) {
            FormulaValidator.validate(table.getGx());
        }
        FormulaValidator.validate(table.getStart());
        FormulaValidator.validate(table.getEnd());
        FormulaValidator.validate(table.getStep());

        // The formatting config comes from copy() and is used only for the five strings.
        EvaluateConfig f = preferences.copy().keepVariableNames(new String[]{"x"});

        String start = Formatter.format(table.getStart(), f);
        String end = Formatter.format(table.getEnd(), f);
        String step = Formatter.format(table.getStep(), f);
        String fx = Formatter.format(table.getFx(), f);
        String gx = hasGx ? Formatter.format(table.getGx(), f) : fx;


        EvalContext evalContext = EvalContext.getInstance();
        // Each operand is wrapped in parentheses so that sums and negative bounds stay grouped.
        // For example, fx "x+1", start 1, end 3 and step 1 give "Table((x+1), {x,(1),(3),(1)})".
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

        // Each result is cast to IAST, so the expression must evaluate to a list; element 0 is the
        // list head, which is why the loop starts at 1.
        org.matheclipse.core.interfaces.IAST r1 = (org.matheclipse.core.interfaces.IAST) evalContext.evaluate(fxTable);
        org.matheclipse.core.interfaces.IAST r2 = (org.matheclipse.core.interfaces.IAST) evalContext.evaluate(gxTable);
        org.matheclipse.core.interfaces.IAST r3 = (org.matheclipse.core.interfaces.IAST) evalContext.evaluate(xTable);
        ArrayList<CalcResult> fxValues = new ArrayList<>();
        ArrayList<CalcResult> gxValues = new ArrayList<>();
        ArrayList<CalcResult> xValues = new ArrayList<>();

        // The row count is bounded by both the f(x) and g(x) results (g(x) stands in as f(x) when
        // not entered).
        for (int i = 1; i < r1.size() && i < r2.size(); i++) {
            fxValues.add(new ExpressionResult(Formatter.convert(r1.get(i))));
            if (hasGx) {
                gxValues.add(new ExpressionResult(Formatter.convert(r2.get(i))));
            }
            xValues.add(new ExpressionResult(Formatter.convert(r3.get(i))));
        }

        // gx is null when no g(x) was entered, which TableFragment uses to decide whether to show
        // a third column.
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
