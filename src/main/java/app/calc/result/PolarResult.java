/*
 * Represents a polar-form value as radius and angle token lists plus the source input.
 * toExpression joins the formatted radius, the angle operator and the formatted angle, putting
 * parentheses around the angle when its own structure would otherwise blur into the operator.
 * getOutput calls it without a context. evaluate returns the same instance, so evaluating keeps
 * the polar form, and getRadius and getAngle expose the stored parts.
 */
package app.calc.result;

import android.content.Context;

import com.nstudio.calc.casio.modern.R;

import java.io.ByteArrayOutputStream;
import java.io.RandomAccessFile;
import java.nio.LongBuffer;

import app.core2.EvalContext;
import expr.format.ExprUtils;
import app.expr.bracket.Brackets;
import app.matrix.ExpressionList;
import app.operator.BinaryOperator;
import app.operator.OperatorElement;
import evaluator.config.EvaluateConfig;

public class PolarResult extends AbstractResult {
    protected StringIndexOutOfBoundsException indexException;
    public ByteArrayOutputStream byteArrayOutputStream;
    public RandomAccessFile randomAccessFile;
    private StrictMath strictMath;
    private final ExpressionList radiusPart;
    private final ExpressionList anglePart;
    private final ExpressionList input;

    public PolarResult(ExpressionList input, ExpressionList radius, ExpressionList angle) {
        // Each part is held in an ExpressionList built here, and getRadius and getAngle return
        // these lists rather than the ones the caller passed.
        this.input = new ExpressionList(input);
        this.radiusPart = new ExpressionList(radius);
        this.anglePart = new ExpressionList(angle);
    }

    public ExpressionList getRadius() {
        return this.radiusPart;
    }

    @Override
    public ExpressionList toExpression(EvalContext context) {
        ExpressionList result = new ExpressionList();
        result.addAll(super.formatExpression(this.radiusPart, context));
        BinaryOperator angleOperator = OperatorElement.angle();
        result.add(angleOperator);

        try {
            // Bracket the angle when it binds no tighter than the angle operator
            if (ExprUtils.parse(this.anglePart).getPrecedence() <= angleOperator.getPrecedence()) {
                result.add(Brackets.createParenthesesOpen());
                result.addAll(super.formatExpression(this.anglePart, context));
                result.add(Brackets.createParenthesesClose());
            } else {
                result.addAll(super.formatExpression(this.anglePart, context));
            }
        } catch (Exception e) {
            result.addAll(super.formatExpression(this.anglePart, context));
        }

        return result;
    }

    @Override
    public CalcResult evaluate(EvalContext context, EvaluateConfig config) {
        return this;
    }

    @Override
    public String getDisplayName(Context context) {
        return context == null ? "output_format_polar" : context.getString(R.string.output_format_polar);
    }

    public ExpressionList getAngle() {
        return this.anglePart;
    }

    @Override
    public ExpressionList getInput() {
        return this.input;
    }

    @Override
    public ExpressionList getOutput() {
        return this.toExpression((EvalContext)null);
    }

    public LongBuffer longBuffer() {
        return null;
    }

    @Override
    public String toString() {
        return "PolarResult{radiusResult=" + this.radiusPart + ", angleResult=" + this.anglePart + ", input=" + this.input + '}';
    }
}
