/*
 * Holds a complex number as two doubles plus the token list it came from, and renders it as the
 * real part, a sign and the imaginary part, followed by the imaginary unit. toExpression always
 * formats both parts in the NORMAL style, and getOutput routes through it with no context.
 * evaluate forces decimal calculation before handing off to the shared result logic in
 * AbstractResult.
 */
package app.calc.result;

import android.content.Context;

import com.nstudio.calc.casio.modern.R;

import java.io.File;
import java.io.FileWriter;
import java.io.StreamTokenizer;
import java.nio.BufferOverflowException;

import app.core2.EvalContext;
import app.expr.value.NumberElement;
import app.matrix.ExpressionList;
import app.operator.OperatorElement;
import calc.tokens.Constants;
import evaluator.config.CalculateType;
import evaluator.config.EvaluateConfig;
import numberformat.NumberFormatter;
import numberformat.FormatStyle;

public class ComplexResult extends AbstractResult {
    public FileWriter fileWriter;
    public UnsupportedClassVersionError classVersionError;
    private StreamTokenizer streamTokenizer;
    private File file;

    private final double realPart;
    private final double imaginaryPart;
    private final ExpressionList inputExpression;

    public ComplexResult(double real, double imaginary) {
        this((ExpressionList)null, real, imaginary);
    }

    public ComplexResult(ExpressionList input, double real, double imaginary) {
        // Without a source expression, one is synthesized as real + imaginary × i, so 3 and 4 give
        // the tokens 3, plus, 4, times, i, and getInput never returns null.
        if (input == null) {
            input = new ExpressionList();
            input.add(new NumberElement(real));
            input.add(OperatorElement.plus());
            input.add(new NumberElement(imaginary));
            input.add(OperatorElement.multiply());
            input.add(Constants.imaginary());
        }

        this.inputExpression = new ExpressionList(input);
        this.realPart = real;
        this.imaginaryPart = imaginary;
    }

    private BufferOverflowException bufferOverflowException() {
        return null;
    }

    @Override
    public CalcResult evaluate(EvalContext context, EvaluateConfig config) {
        // This writes DECIMAL into the caller's config object, so the setting stays on it after
        // this call returns.
        config.setCalculateType(CalculateType.DECIMAL);
        return super.evaluate(context, config);
    }

    @Override
    public String getDisplayName(Context context) {
        return context == null ? "output_format_numeric_complex" : context.getString(R.string.output_format_numeric_complex);
    }

    @Override
    public ExpressionList toExpression(EvalContext context) {
        ExpressionList result = new ExpressionList();
        result.addAll(NumberFormatter.formatToListWithOptions(new NumberElement(this.realPart), FormatStyle.NORMAL, context));
        // A plus is inserted only for a zero or positive imaginary part; a negative part follows
        // the real part directly, so 3 and -2 give the tokens for 3, then those for -2, then i.
        // Because -0.0 >= 0.0 holds in Java, a negative zero still gets the plus.
        if (this.imaginaryPart >= 0.0) {
            result.add(OperatorElement.plus());
        }

        result.addAll(NumberFormatter.formatToListWithOptions(new NumberElement(this.imaginaryPart), FormatStyle.NORMAL, context));
        result.add(Constants.imaginary());
        return result;
    }

    @Override
    public ExpressionList getInput() {
        return this.inputExpression;
    }

    @Override
    public ExpressionList getOutput() {
        return this.toExpression((EvalContext)null);
    }
}
