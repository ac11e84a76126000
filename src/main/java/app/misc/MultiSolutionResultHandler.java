/*
 * Steps through a list of solutions. Root n is shown as "x(n+1)=" at step n, and the first index
 * past the end of the list finishes result mode.
 */
package app.misc;

import app.solver.result.SolutionList;
import app.matrix.ExpressionList;
import app.stat.model.StringToken;
import app.stat.model.Token;
import app.calc.result.CalcResult;

public class MultiSolutionResultHandler extends BaseSolveResultHandler<SolutionList> {

    @Override
    public void showStep(int stepNumber) {
        if (result == null) {
            throw new RuntimeException("Result can't null");
        }
        // Example: with 3 roots, steps 0, 1 and 2 show x1, x2 and x3, and step 3 finishes. An
        // empty list finishes at step 0.
        if (stepNumber < result.getRoots().size()) {
            CalcResult root = (CalcResult) result.getRoots().get(stepNumber);

            presenter.getSolverView().setInteractive(false);

            presenter.getSolverView().setInput(new ExpressionList(new Token[]{new StringToken("x" + (stepNumber + 1) + "=")}));
            presenter.getSolverView().setResult(root);

            // The whole list is the step, so the S<->D key shows every root in its exact form
            // (ShowRootsFragment).
            setStep(result);
        } else {
            finish();
        }
    }

    protected ArithmeticException getArithmeticError() {
        return null;
    }

    protected Short getShortValue() {
        return null;
    }
}
