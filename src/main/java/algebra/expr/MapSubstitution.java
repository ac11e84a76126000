/*
 * Resolves the names in a value's EvalContext against a fixed map of bindings built from
 * Properties. substitute walks each context entry and turns it into a factor from its binding and
 * the entry's value. It folds these factors into the inner value with K. A value without a context
 * is returned as is, and a name with no binding stays symbolic as a wrapped aa.qH named after the
 * entry.
 */
package algebra.expr;

import com.soltavik.util.ObjectUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;

import org.g.c.f.aa;
import org.g.c.m.at;
import org.g.c.m.v;

/**
 * Replaces the names in the context of an expression with their
 * values from the bindings.
 */
public class MapSubstitution implements Substitution {

    private final Map<String, v> bindings;

    private MapSubstitution(Map<String, v> bindings) {
        this.bindings = bindings;
    }

    /**
     * Keys must be letters only, checked by ParserCache.validateKey. Each value is parsed with
     * aa.j and checked by checkValue before it is stored.
     */
    public static Substitution fromProperties(Properties properties) {
        Map<String, v> substitution = new HashMap<>();
        for (String key : properties.stringPropertyNames()) {
            if (substitution.put(ParserCache.validateKey(key), checkValue(aa.j(properties.getProperty(key)))) != null) {
                throw new IllegalStateException("Duplicate key");
            }
        }
        return new MapSubstitution(substitution);
    }

    private static String entryToString(Map.Entry<String, v> entry) {
        return entry.getKey() + '^' + entry.getValue();
    }

    /**
     * Rejects an at instance, whether bare or as the inner of a ContextualExpr, by throwing the
     * exception from org.g.d.a.c.a_2.a.
     */
    private static v checkValue(v expr) {
        if (expr instanceof at) {
            throw org.g.d.a.c.a_2.a(expr);
        }

        if (expr instanceof ContextualExpr
                && ((ContextualExpr) expr).getInner() instanceof at) {
            throw org.g.d.a.c.a_2.a(expr);
        }

        return expr;
    }

    @Override
    public v substitute(v expression) {
        if (expression instanceof ContextualExpr) {
            ContextualExpr expr = (ContextualExpr) expression;
            v expr2 = expr.getInner();
            for (Map.Entry<String, v> entry :
                    expr.getContext().asMap().entrySet()) {
                v sVal = bindings.get(entry.getKey());
                v tVal = entry.getValue();
                v val;
                if (ObjectUtils.isNull(sVal)) {
                    // An unbound name is kept by wrapping aa.qH with a name built as key^value;
                    // for example, entry x with a value printing as 2 gives x^2.
                    val = ExpressionBuilder.wrapWithName(aa.qH,
                            entryToString(entry));
                } else if (sVal.C()) {
                    // A contextual binding applies f with the entry value and carries its own
                    // context through.
                    val = ((ContextualExpr) sVal).f(tVal);
                } else {
                    val = aa.jL.a(new v[]{sVal, tVal});
                }
                // Whichever operand has C() true becomes the receiver of K.
                if (val.C()) {
                    expr2 = val.K(expr2);
                } else {
                    expr2 = expr2.K(val);
                }
            }
            return expr2;
        } else {
            // A null input throws NullPointerException.
            return Objects.requireNonNull(expression);
        }
    }
}
