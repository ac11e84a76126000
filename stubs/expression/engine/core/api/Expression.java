// Stand-in for the graph evaluator's parsed expression (expression.engine.core.api, not served):
// an exp4j expression evaluated with the current values of its Evaluator's variables, or the
// numeric derivative of another expression.
package expression.engine.core.api;

import java.util.List;

public class Expression {
    private final net.objecthunter.exp4j.Expression exp4j;
    private final List<Variable> variables;
    private final Expression base;
    private final Variable by;
    final int[] codes;

    Expression(net.objecthunter.exp4j.Expression exp4j, List<Variable> variables, int[] codes) {
        this(exp4j, variables, codes, null, null);
    }

    private Expression(net.objecthunter.exp4j.Expression exp4j, List<Variable> variables, int[] codes, Expression base, Variable by) {
        this.exp4j = exp4j;
        this.variables = variables;
        this.codes = codes;
        this.base = base;
        this.by = by;
    }

    protected Expression(Expression other) {
        this(other.exp4j, other.variables, other.codes, other.base, other.by);
    }

    /** The value at the variables' current values; NaN where it isn't defined (e.g. 1/0, sqrt(-1)). */
    public double evaluate() {
        if (by != null) {
            // Central difference with a step relative to the point; the variable is restored.
            double at = by.value;
            double h = 1e-5 * Math.max(1, Math.abs(at));
            by.value = at + h;
            double right = base.evaluate();
            by.value = at - h;
            double left = base.evaluate();
            by.value = at;
            return (right - left) / (2 * h);
        }
        try {
            for (Variable v : variables) {
                exp4j.setVariable(v.name, v.value);
            }
            return exp4j.evaluate();
        } catch (ArithmeticException e) {
            return Double.NaN;
        }
    }

    /** Node codes in postfix order (exp4j token types; a relation's own code last). */
    protected int[] nodeCodes() {
        return codes;
    }

    public Expression derivative(Variable variable) {
        return new Expression(null, variables, codes, this, variable);
    }
}
