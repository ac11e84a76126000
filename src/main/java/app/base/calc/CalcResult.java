/*
 * Result holder that pairs an expression list with a parse option and hands back the same list as
 * result, input, output and expression. toExpression takes the first element as a number, converts
 * it with toBigInteger and passes it to EvalEvents.toDigits with the stored option and the bit
 * count read from the shared listener at call time. The setters can replace either field after
 * construction, and later calls see the new values.
 */
package app.base.calc;

import app.base.calc.display.ListenerProvider;
import app.calc.result.AbstractResult;
import app.core2.EvalContext;
import app.engine.eval.radix.EvalEvents;
import app.expr.value.NumberElement;
import app.matrix.ExpressionList;
import app.engine.eval.radix.ParseOptions;

import java.io.ByteArrayInputStream;

public class CalcResult extends AbstractResult {
    private ExpressionList expression;
    private ParseOptions state;

    public CalcResult(ExpressionList expression, ParseOptions state) {
        this.expression = expression;
        this.state = state;
    }

    public ExpressionList getResult() {
        return expression;
    }

    @Override
    public ExpressionList getOutput() {
        return expression;
    }

    @Override
    public ExpressionList getInput() {
        return expression;
    }

    /** The number written in the base of the state, in the word size now set. */
    @Override
    public ExpressionList toExpression(EvalContext context) {
        // The cast throws ClassCastException when element 0 is not a NumberElement; elements after
        // the first play no part in the digits.
        return EvalEvents.toDigits(((NumberElement) expression.get(0)).getNumber().toBigInteger(), state,
                ListenerProvider.getListener().getBitCount());
    }

    public void setExpression(ExpressionList expression) {
        this.expression = expression;
    }

    private java.lang.ProcessBuilder createBuilder() {
        return null;
    }

    public ExpressionList getExpression() {
        return expression;
    }

    public void setState(ParseOptions state) {
        this.state = state;
    }

    public ParseOptions getState() {
        return state;
    }

    protected ByteArrayInputStream openStream() {
        return null;
    }
}
