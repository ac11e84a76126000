/*
 * Pairs a separately supplied input and output token list, both handed to ExpressionListResult,
 * and only adds a decimal display name, falling back to the resource key text when no Context is
 * available.
 */
package app.calc.result;

import android.content.Context;

import com.nstudio.calc.casio.modern.R;

import java.io.InputStreamReader;

import app.matrix.ExpressionList;

public class DecimalWithInputResult extends ExpressionListResult {
    public NoSuchFieldError noSuchFieldError;
    public InputStreamReader inputStreamReader;
    private Appendable appendable;
    private CloneNotSupportedException cloneNotSupportedException;

    public DecimalWithInputResult(ExpressionList input, ExpressionList output) {
        super(input, output);
    }

    @Override
    public String getDisplayName(Context context) {
        return context == null ? "output_format_decimal" : context.getString(R.string.output_format_decimal);
    }

}
