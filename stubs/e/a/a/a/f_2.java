// Stand-in for the graph evaluator's parsed expression under its shrunk name (e.a.a.a.f_2, not
// served): b(r) is the derivative in r, c() the node count, d() the node codes in postfix order
// (the last one is the relation of a parsed relation: -8 <, -9 >, -10 <=, -11 >=).
package e.a.a.a;

public class f_2 extends d_2 {
    f_2(expression.engine.core.api.Expression expression) {
        super(expression);
    }

    public d_2 b(r variable) {
        return new d_2(derivative(variable));
    }

    public int c() {
        return nodeCodes().length;
    }

    public int[] d() {
        return nodeCodes();
    }
}
