/*
 * Wraps a single double as a decimal result. Only toExpression applies number formatting. getInput
 * and getOutput return a fresh one-element list holding the raw value. simplify, expand and
 * approximate yield null, which SubResultCollector treats as no alternative and skips.
 */
package app.calc.result;

import android.content.Context;

import com.nstudio.calc.casio.modern.R;

import java.io.FileReader;
import java.io.LineNumberReader;
import java.nio.DoubleBuffer;

import app.core2.EvalContext;
import app.expr.value.NumberElement;
import app.matrix.ExpressionList;
import app.stat.model.Token;
import evaluator.config.CalculateType;
import evaluator.config.EvaluateConfig;
import numberformat.NumberFormatter;
import numberformat.FormatStyle;

public class DecimalResult extends AbstractResult {
    public LineNumberReader lineNumberReader;
    public ThreadDeath threadDeath;
    public DoubleBuffer doubleBuffer;

    private final double value;

    public DecimalResult(double value) {
        this.value = value;
    }

    private IllegalAccessException illegalAccessException() {
        return null;
    }

    @Override
    public ExpressionList toExpression(EvalContext context) {
        // Only this path formats the number, in the format of the display settings (NORMAL
        // without them). getInput and getOutput wrap the raw value.
        return NumberFormatter.formatToListWithOptions(new NumberElement(this.value),
                context != null ? context.getFormatMode() : FormatStyle.NORMAL, context);
    }

    @Override
    public CalcResult evaluate(EvalContext context, EvaluateConfig config) {
        // The passed config is set to DECIMAL before delegating, and the caller's config object
        // keeps that setting afterwards.
        config.setCalculateType(CalculateType.DECIMAL);
        return super.evaluate(context, config);
    }

    public ClassFormatError classFormatError() {
        return null;
    }

    @Override
    public String getDisplayName(Context context) {
        return context.getString(R.string.output_format_decimal);
    }

    @Override
    public CalcResult simplify(EvalContext context, EvaluateConfig config) {
        return null;
    }

    public ClassCastException classCastException() {
        return null;
    }

    @Override
    public ExpressionList getInput() {
        // A new list and a new element are built on every call, so one caller's edits to the
        // returned list do not reach later calls.
        return new ExpressionList(new Token[]{new NumberElement(this.value)});
    }

    @Override
    public CalcResult expand(EvalContext context, EvaluateConfig config) {
        return null;
    }

    @Override
    public ExpressionList getOutput() {
        return new ExpressionList(new Token[]{new NumberElement(this.value)});
    }

    @Override
    public CalcResult approximate(EvalContext context, EvaluateConfig config) {
        return null;
    }

    public FileReader fileReader() {
        return null;
    }
}
