package algebra.expr;

import com.soltavik.function.Function;

import java.util.Objects;
import java.util.Properties;

import org.g.c.f.aa;
import org.g.c.m.v;

/**
 * Evaluates expressions within an evaluation context, replacing names
 * through a {@link Substitution}.
 */
public class ExpressionEvaluator {

    private static final ExpressionEvaluator defaultInstance = new ExpressionEvaluator(
        MapSubstitution.fromProperties(new Properties()));
    private final Substitution delegate;

    public ExpressionEvaluator(Substitution delegate) {
        // A null substitution is rejected at construction rather than at first use.
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    public static ExpressionEvaluator getInstance() {
        return Session.SI.evaluator;
    }

    public Function<v> evaluatorFor(EvalContext evalContext) {
        // The target context is wrapped around aa.qH and substituted once here, then reused on
        // every call.
        final v wrapped =
            delegate.substitute(ExpressionBuilder.wrapWithContext(aa.qH, evalContext));
        return new Function<v>() {
            @Override
            public v apply(v expr) {
                v result = delegate.substitute(expr);
                // The substituted input is combined with the prepared target. If the result still
                // carries a context, the names are incompatible with the target and evaluation fails.
                result = result.c(wrapped);
                if (result instanceof ContextualExpr) {
                    throw new IllegalArgumentException("Expression is incompatible with the target context");
                }
                return result;
            }
        };
    }
}
