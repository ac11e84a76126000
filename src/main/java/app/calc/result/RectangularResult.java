/*
 * Shows a point in rectangular form as the text x=, the formatted x part, the text ; y= and the
 * formatted y part. The source input is wrapped in a new list, whereas x and y are stored as
 * passed, so getX and getY return the caller's own lists.
 */
package app.calc.result;

import java.io.FileInputStream;
import java.io.ObjectStreamException;

import app.core2.EvalContext;
import app.matrix.ExpressionList;
import app.stat.model.StringToken;

public class RectangularResult extends AbstractResult {
    protected ObjectStreamException objectStreamException;
    public FileInputStream fileInputStream;
    private final ExpressionList inputs;
    private final ExpressionList xPart;
    private final ExpressionList yPart;

    public RectangularResult(ExpressionList input, ExpressionList x, ExpressionList y) {
        this.inputs = new ExpressionList(input);
        this.xPart = x;
        this.yPart = y;
    }

    public ExpressionList getX() {
        return this.xPart;
    }

    @Override
    public ExpressionList toExpression(EvalContext context) {
        ExpressionList result = new ExpressionList();
        result.add(new StringToken("x="));
        result.addAll(super.formatExpression(this.xPart, context));
        result.add(new StringToken(" ; y="));
        result.addAll(super.formatExpression(this.yPart, context));
        return result;
    }

    public ExpressionList getY() {
        return this.yPart;
    }

    @Override
    public ExpressionList getInput() {
        return this.inputs;
    }

    @Override
    public ExpressionList getOutput() {
        // For x 1 and y 2 the output holds x=, the tokens for 1, ; y= and the tokens for 2, each
        // as separate tokens.
        return this.toExpression((EvalContext)null);
    }

    protected InternalError internalError() {
        return null;
    }
}
