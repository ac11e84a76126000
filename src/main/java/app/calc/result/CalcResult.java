/*
 * Common contract for calculator results: each gives its input and output as token lists, an
 * expression built for a context, a display name and exactness flags.
 */
package app.calc.result;

import android.content.Context;

import java.io.Serializable;

import app.core2.EvalContext;
import app.matrix.ExpressionList;

public interface CalcResult extends ConvertibleResult, Serializable, Cloneable {

    ExpressionList toExpression(EvalContext context);

    String getDisplayName(Context context);

    ExpressionList getInput();

    ExpressionList getOutput();

    boolean isExact();

    boolean isApproximate();
}
