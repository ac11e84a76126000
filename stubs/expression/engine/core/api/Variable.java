// Stand-in for the graph evaluator's variable (expression.engine.core.api, not served): a named
// value that every expression parsed by the same Evaluator reads when it is evaluated.
package expression.engine.core.api;

public class Variable {
    final String name;
    double value;

    public Variable(String name) {
        this.name = name;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
