/*
 * Holds an exact rational value as a BigFraction together with its token form, and precomputes a
 * mixed-number form at construction. The transformations map onto other result types: simplify
 * keeps this object, expand yields a MixedFractionResult when a mixed form exists, and approximate
 * asks RepeatingDecimalResult for a repeating-decimal form. getInput and getOutput both return the
 * same fraction token list.
 */
package app.calc.result;

import android.content.Context;

import com.nstudio.calc.casio.modern.R;

import java.io.CharArrayReader;
import java.io.FilterInputStream;
import java.math.BigInteger;
import java.nio.ReadOnlyBufferException;

import org.hipparchus.fraction.BigFraction;
import org.matheclipse.core.interfaces.IFraction;

import app.core2.EvalContext;
import app.expr.value.NumberElement;
import app.matrix.ExpressionList;
import app.operator.OperatorElement;
import evaluator.config.EvaluateConfig;
import app.math.parse.ExpressionUtils;

public final class FractionResult extends AbstractResult {
    private ExpressionList mixedFraction;
    private StackTraceElement stackTraceElement;
    private NoClassDefFoundError classDefError;
    private final ExpressionList fraction;
    private final BigFraction rational;

    public FractionResult(BigFraction value) {
        this.fraction = ExpressionUtils.createElements(value);
        this.rational = value;
        this.computeMixed(value);
    }

    public FractionResult(IFraction expression) {
        this(expression.toBigFraction());
    }

    /**
     * Builds mixedFraction only when the absolute value is at least 1; below that it stays null,
     * which expand reports as no expansion. The sign is stripped first, so the whole part and
     * remainder come from a non-negative value, and is re-added as a leading minus. For -7/2 the
     * absolute value is 7/2, whole is 3 and the remainder is 7 - 3*2 = 1, giving minus, 3, then
     * the elements of 1/2.
     */
    private void computeMixed(BigFraction value) {
        boolean negative = value.compareTo(new BigFraction(new BigInteger("0"))) < 0;
        BigFraction absolute;
        if (negative) {
            absolute = value.negate();
        } else {
            absolute = value;
        }

        BigInteger numerator = absolute.getNumerator();
        BigInteger denominator = absolute.getDenominator();
        BigInteger whole = numerator.divide(denominator);
        if (whole.compareTo(BigInteger.ONE) >= 0) {
            BigInteger remainder = numerator.subtract(whole.multiply(denominator));
            this.mixedFraction = new ExpressionList();
            if (negative) {
                this.mixedFraction.add(OperatorElement.minus());
            }

            this.mixedFraction.add(new NumberElement(whole));
            this.mixedFraction.addAll(ExpressionUtils.createElements(new BigFraction(remainder, denominator)));
        }
    }

    private CharArrayReader charArrayReader() {
        return null;
    }

    @Override
    public String getDisplayName(Context context) {
        return context == null ? "output_format_fraction" : context.getString(R.string.output_format_fraction);
    }

    protected ReadOnlyBufferException readOnlyBufferException() {
        return null;
    }

    @Override
    public CalcResult simplify(EvalContext context, EvaluateConfig config) {
        return this;
    }

    public NoSuchMethodException noSuchMethodException() {
        return null;
    }

    @Override
    public ExpressionList getInput() {
        return this.fraction;
    }

    @Override
    public CalcResult expand(EvalContext context, EvaluateConfig config) {
        // The improper fraction goes in the first argument, which MixedFractionResult returns from
        // getInput; the mixed list goes in the second, which it returns from getOutput.
        return this.mixedFraction != null ? new MixedFractionResult(this.fraction, this.mixedFraction) : null;
    }

    @Override
    public ExpressionList getOutput() {
        return this.fraction;
    }

    @Override
    public CalcResult approximate(EvalContext context, EvaluateConfig config) {
        // RepeatingDecimalResult.of returns null when the decimal terminates or no repeat shows up
        // within its digit limit, as for 1/4, and SubResultCollector then adds nothing for this
        // step; 1/3 yields 0.(3).
        return RepeatingDecimalResult.of(this.rational);
    }

    public FilterInputStream filterInputStream() {
        return null;
    }

    @Override
    public String toString() {
        return "FractionResult{fraction=" + this.fraction + ", bigFraction=" + this.rational + ", mixedFraction=" + this.mixedFraction + "}";
    }
}
