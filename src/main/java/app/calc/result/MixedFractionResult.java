/*
 * Holds two token lists for a mixed-number display: getInput returns the first constructor
 * argument and getOutput the second. FractionResult.expand passes its improper fraction first and
 * the whole-plus-remainder form second, so the output shows the mixed number and the input shows
 * the improper fraction.
 */
package app.calc.result;

import android.content.Context;

import com.nstudio.calc.casio.modern.R;

import java.nio.BufferUnderflowException;

import app.matrix.ExpressionList;

public class MixedFractionResult extends AbstractResult {
    protected UnsatisfiedLinkError linkError;
    protected IncompatibleClassChangeError classChangeError;
    private BufferUnderflowException bufferUnderflowException;
    private final ExpressionList whole;
    private final ExpressionList remainder;

    public MixedFractionResult(ExpressionList fraction, ExpressionList mixedFraction) {
        this.whole = fraction;
        this.remainder = mixedFraction;
    }

    @Override
    public String getDisplayName(Context context) {
        return context == null ? "output_format_mixed_fraction" : context.getString(R.string.output_format_mixed_fraction);
    }

    @Override
    public ExpressionList getInput() {
        return this.whole;
    }

    @Override
    public ExpressionList getOutput() {
        return this.remainder;
    }
}
