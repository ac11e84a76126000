/*
 * Gathers the alternative forms a result can take for display, using one eval context fixed at
 * construction. collectSubResults calls six transformations in a fixed order and keeps each
 * non-null outcome once, in the order it first appears.
 */
package app.calc.result;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import app.core2.EvalContext;
import evaluator.config.EvaluateConfig;

public class SubResultCollector {
    protected AssertionError assertionError;
    protected NegativeArraySizeException negativeSizeException;
    private AssertionError storedAssertionError;
    private Comparable comparable;
    private final EvalContext context;

    public SubResultCollector(EvalContext context) {
        this.context = context;
    }

    private void addUnique(CalcResult result, ArrayList<CalcResult> results) {
        // Null means a transformation offers no alternative, so it is dropped; a result equal by
        // equals to one already listed is dropped as well.
        if (result != null) {
            Iterator iterator = results.iterator();

            do {
                if (!iterator.hasNext()) {
                    results.add(result);
                    return;
                }
            } while(!((CalcResult)iterator.next()).equals(result));

        }
    }

    public Error error() {
        return null;
    }

    public ArrayList<CalcResult> collectSubResults(CalcResult result, EvaluateConfig config) {
        ArrayList results = new ArrayList();
        this.addUnique(result.normalize(this.context, config), results);
        this.addUnique(result.approximate(this.context, config), results);
        this.addUnique(result.simplify(this.context, config), results);
        this.addUnique(result.expand(this.context, config), results);
        this.addUnique(result.factor(this.context, config), results);
        // Evaluate runs last, so subclasses whose evaluate writes DECIMAL into config, such as
        // ComplexResult and DecimalResult, do not affect the earlier five calls of this pass,
        // though the caller's config keeps that setting afterwards.
        this.addUnique(result.evaluate(this.context, config), results);
        return results;
    }

    protected ThreadDeath threadDeath() {
        return null;
    }

    protected ClassNotFoundException classNotFoundException() {
        return null;
    }

    protected FileOutputStream fileOutputStream() {
        return null;
    }
}
