package app.engine.eval;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

/**
 * A CAS value as a number: a root such as Sqrt(2) becomes 1.41421...
 */
public class ValueConverter {

    private ValueConverter() {
    }

    public static IExpr convert(IExpr value) {
        return EvalContext.getInstance().evaluate(F.N(value));
    }
}
