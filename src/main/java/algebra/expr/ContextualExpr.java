package algebra.expr;

import org.g.c.m.v;

/**
 * <p>
 * A value wrapped together with the evaluation context of its names.
 * </p>
 */
public interface ContextualExpr extends v, Comparable<v> {

    /**
     * Returns the context of evaluation of this expression: what
     * names correspond to what value.
     *
     * @return the context map
     */
    EvalContext getContext();

    /**
     * Returns inner expression
     *
     * @return inner expression
     */
    v getInner();

    /**
     * Creates an expression with new inner expression and
     * old context.
     *
     * @param inner the inner
     * @return the contextual expression
     */
    ContextualExpr withInner(v inner);
}
