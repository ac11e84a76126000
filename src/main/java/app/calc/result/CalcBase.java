package app.calc.result;

import app.core2.DisplayOptions;
import app.core2.EvalContext;
import app.matrix.ExpressionList;

/**
 * A result shown as a table it builds itself (the statistics lists, the regression coefficients):
 * its input is the base expression, its output the table built with no display options, its
 * display the table built with the display's options.
 */
public abstract class CalcBase extends AbstractResult {

    /** The table as the display shows it; a result without a table of its own shows its output. */
    public ExpressionList buildFormula(DisplayOptions options) {
        return getDefault();
    }

    public abstract ExpressionList getBase();

    public abstract ExpressionList getDefault();

    @Override
    public ExpressionList getInput() {
        return getBase();
    }

    @Override
    public ExpressionList getOutput() {
        return getDefault();
    }

    @Override
    public ExpressionList toExpression(EvalContext context) {
        return buildFormula((DisplayOptions) context);
    }
}
