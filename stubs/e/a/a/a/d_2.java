// Stand-in for the graph evaluator's evaluable node under its shrunk name (e.a.a.a.d_2, not
// served): b() evaluates at the variables' current values.
package e.a.a.a;

public class d_2 extends expression.engine.core.api.Expression {
    d_2(expression.engine.core.api.Expression expression) {
        super(expression);
    }

    public double b() {
        return evaluate();
    }
}
