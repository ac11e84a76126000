package app.calc.result;

import app.matrix.ExpressionList;

/**
 * A result that is a token list (and the tokens it came from).
 */
public abstract class ExpressionListResult extends AbstractResult {
    protected final ExpressionList input;
    protected final ExpressionList output;

    public ExpressionListResult(ExpressionList output) {
        this(output, output);
    }

    public ExpressionListResult(ExpressionList input, ExpressionList output) {
        this.input = input;
        this.output = output;
    }

    @Override
    public ExpressionList getInput() {
        return input;
    }

    @Override
    public ExpressionList getOutput() {
        return output;
    }
}
