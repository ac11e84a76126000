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
        // Roots are shown as x1, x2 and so on in list order. Once the index passes the last root,
        // result mode ends, and an empty list ends it at step 0.
        if (stepNumber < result.getRoots().size()) {
            CalcResult root = (CalcResult) result.getRoots().get(stepNumber);

            presenter.getSolverView().setInteractive(false);

            presenter.getSolverView().setPrompt(new ExpressionList(new Token[]{new StringToken("x" + (stepNumber + 1) + "=")}));
            presenter.getSolverView().setResult(root);

            // Only the presenter's current result is set, not the step, so the S<->D key just
            // flips the toggle flag.
            presenter.setCurrentResult(root);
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
