package app.calc.result;

import android.content.Context;

import app.core2.EvalContext;
import app.expr.value.NumberElement;
import app.matrix.ExpressionList;
import app.stat.model.Token;
import evaluator.config.CalculateType;
import evaluator.config.EvaluateConfig;
import numberformat.FormatStyle;
import numberformat.NumberFormatter;

/**
 * Defaults of a result: it is its own normal form, its decimal form is its output evaluated as a
 * decimal, and it has no other forms. Its display is its output with the numbers formatted.
 */
public abstract class AbstractResult implements CalcResult {

    @Override
    public CalcResult normalize(EvalContext context, EvaluateConfig config) {
        return this;
    }

    @Override
    public CalcResult approximate(EvalContext context, EvaluateConfig config) {
        return null;
    }

    @Override
    public CalcResult simplify(EvalContext context, EvaluateConfig config) {
        return null;
    }

    @Override
    public CalcResult expand(EvalContext context, EvaluateConfig config) {
        return null;
    }

    @Override
    public CalcResult factor(EvalContext context, EvaluateConfig config) {
        return null;
    }

    /**
     * The output evaluated as a decimal; null when that fails.
     */
    @Override
    public CalcResult evaluate(EvalContext context, EvaluateConfig config) {
        EvaluateConfig decimal = EvaluateConfig.copyOf(config).setCalculateType(CalculateType.DECIMAL);
        try {
            return app.engine.eval.EvalContext.evaluate(getOutput(), decimal);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public ExpressionList toExpression(EvalContext context) {
        return formatExpression(getOutput(), context);
    }

    /**
     * The tokens with each number written in the normal number format.
     */
    protected ExpressionList formatExpression(ExpressionList tokens, EvalContext context) {
        ExpressionList result = new ExpressionList();
        for (Token token : tokens) {
            if (token instanceof NumberElement) {
                result.addAll(NumberFormatter.formatToListWithOptions((NumberElement) token, FormatStyle.NORMAL, context));
            } else {
                result.add(token);
            }
        }
        return result;
    }

    @Override
    public String getDisplayName(Context context) {
        return "";
    }

    @Override
    public boolean isExact() {
        return true;
    }

    @Override
    public boolean isApproximate() {
        return false;
    }

    /**
     * Results of one class showing the same output are the same form (SubResultCollector keeps
     * one of them).
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || o.getClass() != getClass()) return false;
        return String.valueOf(getOutput()).equals(String.valueOf(((CalcResult) o).getOutput()));
    }

    @Override
    public int hashCode() {
        return String.valueOf(getOutput()).hashCode();
    }
}
