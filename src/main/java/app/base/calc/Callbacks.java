/*
 * Groups the Evaluator contract, a calculator view that evaluates an expression list either
 * synchronously, returning the result, or asynchronously, reporting to a CalcListener. The
 * enclosing class's own methods return null.
 */
package app.base.calc;

import app.calc.task.CalcTask.CalcListener;
import app.matrix.ExpressionList;
import app.engine.eval.radix.ParseOptions;

import java.io.InvalidClassException;

public class Callbacks {
    private java.io.DataOutputStream output;
    private InvalidClassException buildException() {
        return null;
    }

    private Integer computeCode() {
        return null;
    }

    public Double getDouble() {
        return null;
    }

    public interface Evaluator extends app.base.CalculatorContract.CalculatorView {
        ExpressionList evaluate(ExpressionList system, ParseOptions dispatchInfo, ParseOptions eventName);
        /**
         * Nothing is returned here; the outcome reaches the caller only through the payload
         * listener.
         */
        void evaluateAsync(ExpressionList system, ParseOptions dispatchInfo, ParseOptions eventName, CalcListener payload);
    }
}
