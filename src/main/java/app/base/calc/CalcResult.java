package app.base.calc;

import app.engine.eval.result.BaseResult;
import app.matrix.ExpressionList;
import app.engine.eval.radix.ParseOptions;

import java.io.ByteArrayInputStream;

/**
 * getResult, getOutput and getExpression all return the same list. setExpression changes what all
 * three report. state is stored exactly as given.
 */
public class CalcResult extends BaseResult {
    private ExpressionList expression;
    private ParseOptions state;

    public CalcResult(ExpressionList expression, ParseOptions state) {
        this.expression = expression;
        this.state = state;
    }

    @Override
    public ExpressionList getResult() {
        return expression;
    }

    @Override
    public ExpressionList getOutput() {
        return expression;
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
