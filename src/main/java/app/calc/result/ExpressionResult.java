/*
 * Wraps an already formed token expression that is shown as it is. The constructor switches off
 * auto-formatting on every number token in the given list. Every transformation except normalize
 * returns null, so SubResultCollector gathers only the result itself for this type. It reports
 * itself as neither exact nor approximate and has an empty display name.
 */
package app.calc.result;

import android.content.Context;

import java.io.CharConversionException;
import java.io.FilterInputStream;
import java.io.InterruptedIOException;
import java.nio.FloatBuffer;
import java.util.Iterator;

import app.core2.EvalContext;
import app.expr.value.NumberElement;
import app.matrix.ExpressionList;
import app.stat.model.Token;
import evaluator.config.EvaluateConfig;

public class ExpressionResult extends ExpressionListResult {
    public Short shortValue;
    private InterruptedIOException interruptedException;
    private CharConversionException conversionException;

    public ExpressionResult(ExpressionList expression) {
        super(expression);
        // This walks the argument list, so the NumberElement objects the caller passed in are
        // changed in place.
        Iterator iterator = expression.iterator();

        while(iterator.hasNext()) {
            Token token = (Token)iterator.next();
            if (token instanceof NumberElement) {
                ((NumberElement)token).setAutoFormat(false);
            }
        }

    }

    private FloatBuffer floatBuffer() {
        return null;
    }

    public FilterInputStream filterInputStream() {
        return null;
    }

    public IllegalAccessError illegalAccessError() {
        return null;
    }

    public Thread thread() {
        return null;
    }

    @Override
    public CalcResult simplify(EvalContext context, EvaluateConfig config) {
        return null;
    }

    @Override
    public CalcResult evaluate(EvalContext context, EvaluateConfig config) {
        return null;
    }

    @Override
    public CalcResult expand(EvalContext context, EvaluateConfig config) {
        return null;
    }

    @Override
    public CalcResult approximate(EvalContext context, EvaluateConfig config) {
        return null;
    }

    @Override
    public CalcResult normalize(EvalContext context, EvaluateConfig config) {
        // Returning this makes normalize the one step that gives SubResultCollector a non-null
        // entry for this type.
        return this;
    }

    @Override
    public CalcResult factor(EvalContext context, EvaluateConfig config) {
        return null;
    }

    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public boolean isApproximate() {
        return false;
    }

    @Override
    public String getDisplayName(Context context) {
        return "";
    }

    @Override
    public String toString() {
        // A one-token expression prints through that token's own toString rather than through the
        // list's.
        return super.output.size() == 1 ? ((Token)super.output.get(0)).toString() : super.output.toString();
    }
}
