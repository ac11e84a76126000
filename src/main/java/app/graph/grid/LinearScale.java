/*
 * Identity Scale: apply returns its argument unchanged.
 */
package app.graph.grid;

public class LinearScale implements Scale {
    protected Number value;

    @Override
    public double apply(double arg) {
        return arg;
    }
}
