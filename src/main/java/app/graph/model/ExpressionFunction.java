/*
 * A graph item whose value and derivative can be sampled at x.
 */
package app.graph.model;

public interface ExpressionFunction extends GraphItem {
    double evaluate(double x);

    double evaluateDerivative(double x);

    String getExpression();
}
