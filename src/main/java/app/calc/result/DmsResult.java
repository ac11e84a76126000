/*
 * Represents an angle in degrees, minutes and seconds alongside the expression that produced it.
 * The numeric parts are stored separately, and the display list is rebuilt from them on every
 * getOutput call. toExpression and toString both go through getOutput, so the eval context has no
 * effect on how the angle is shown.
 */
package app.calc.result;

import android.content.Context;

import com.nstudio.calc.casio.modern.R;

import app.core2.EvalContext;
import app.expr.value.NumberElement;
import app.matrix.ExpressionList;
import app.stat.model.StringToken;
import app.stat.model.TokenFactory;
import numberformat.NumberFormatter;

public class DmsResult extends AbstractResult {
    private final ExpressionList dmsParts;
    private final long degrees;
    private final long minutes;
    private final double seconds;

    public DmsResult(ExpressionList input, long degrees, long minutes, double seconds) {
        this.dmsParts = new ExpressionList(input);
        this.degrees = degrees;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    private RuntimeException runtimeException() {
        return null;
    }

    protected Exception exception() {
        return null;
    }

    @Override
    public String getDisplayName(Context context) {
        return context == null ? "output_format_dms" : context.getString(R.string.output_format_dms);
    }

    @Override
    public ExpressionList toExpression(EvalContext context) {
        return this.getOutput();
    }

    @Override
    public ExpressionList getInput() {
        return this.dmsParts;
    }

    @Override
    public ExpressionList getOutput() {
        // Degrees and minutes become number elements while seconds are turned into text by
        // formatPlain and kept as a StringToken. For 12, 30 and 5.5 the list reads 12, degree
        // mark, 30, single quote, the seconds text, double quote.
        NumberElement degreesElement = new NumberElement(Long.valueOf(this.degrees));
        NumberElement minutesElement = new NumberElement(Long.valueOf(this.minutes));
        StringToken secondsToken = new StringToken(NumberFormatter.formatPlain(this.seconds, 2));
        ExpressionList result = new ExpressionList();
        result.add(degreesElement);
        result.add(TokenFactory.newDegreeToken());
        result.add(minutesElement);
        result.add(TokenFactory.newSingleQuoteToken());
        result.add(secondsToken);
        result.add(TokenFactory.newDoubleQuoteToken());
        return result;
    }

    @Override
    public String toString() {
        ExpressionList output = this.getOutput();
        return output.toString();
    }
}
