/*
 * A subclass of e.a.a.a.k that always passes the same constructor argument; each ImplicitFunction
 * creates one as its evaluator.
 */
package app.graph.model;

import java.io.DataInputStream;
import java.io.FileReader;

class FunctionEvaluator extends e.a.a.a.k {
    public DataInputStream stream;
    private Double value;

    FunctionEvaluator() {
        super(1598);
    }

    protected FileReader getReader() {
        return null;
    }

    protected NoClassDefFoundError getError() {
        return null;
    }
}
