/*
 * Static entry points that attach an EvalContext to a value, given either directly or parsed from
 * a name, and refuse values that already carry one.
 */
package algebra.expr;

import org.g.c.m.v;

/**
 * <p>
 * Wraps values together with an evaluation context.
 * </p>
 */
public class ExpressionBuilder implements v, Comparable<v> {

    public static v wrapWithContext(v inner, EvalContext context) {
        // Rejecting an existing wrapper keeps contexts from nesting.
        if (inner instanceof ContextualExpr) {
            throw org.g.d.a.c.a_2.a(inner);
        }
        return ContextualExprImpl.wrapIfNeeded(inner, context);
    }

    public static v wrapWithName(v inner, String name) {
        if (inner instanceof ContextualExpr) {
            throw org.g.d.a.c.a_2.a(inner);
        }
        return ContextualExprImpl.wrapIfNeeded(inner, ContextParser.parse(name));
    }
}
