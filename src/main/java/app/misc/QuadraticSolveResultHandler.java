/*
 * Steps through a quadratic's result: x1 and x2 at steps 0 and 1, the x and y of the extremum at
 * steps 2 and 3, then finish at step 4. Each shown value becomes the current step for S<->D.
 * Setting a result also stores both roots' inputs in variables X and Y.
 */
package app.misc;

import app.solver.result.QuadraticResult;
import app.matrix.ExpressionList;
import app.stat.model.StringToken;
import app.stat.model.Token;
import calc.tokens.VariableStore;
import app.calc.result.CalcResult;

public class QuadraticSolveResultHandler extends BaseSolveResultHandler<QuadraticResult> {

    @Override
    public void showStep(int stepNumber) {
        CalcResult root = null;
        // A null result leaves result mode at once instead of throwing, as the other handlers do.
        if (result == null) {
            presenter.exitResultMode();
            return;
        }
        switch (stepNumber) {
            case 0:
                presenter.getSolverView().setInteractive(false);
                presenter.getSolverView().setInput(new ExpressionList(new Token[]{new StringToken("x1=")}));
                presenter.getSolverView().setResult(result.getX1());
                root = result.getX1();
                break;
            case 1:
                presenter.getSolverView().setInteractive(false);
                presenter.getSolverView().setInput(new ExpressionList(new Token[]{new StringToken("x2=")}));
                presenter.getSolverView().setResult(result.getX2());
                root = result.getX2();
                break;
            case 2:
                // When isLessThanZero() is true the extremum is labeled a maximum, otherwise a
                // minimum. Step 3 makes the same choice for the y value.
                if (result.isLessThanZero()) {
                    presenter.getSolverView().setInput(new ExpressionList(new Token[]{new StringToken("x-VALUE MAXIMUM=")}));
                } else {
                    presenter.getSolverView().setInput(new ExpressionList(new Token[]{new StringToken("x-VALUE MINIMUM=")}));
                }
                presenter.getSolverView().setResult(result.getXMinMax());
                root = result.getXMinMax();
                break;
            case 3:
                ExpressionList line;
                if (result.isLessThanZero()) {
                    line = new ExpressionList(new Token[]{new StringToken("y-VALUE MAXIMUM=")});
                } else {
                    line = new ExpressionList(new Token[]{new StringToken("y-VALUE MINIMUM=")});
                }

                presenter.getSolverView().setInput(line);
                presenter.getSolverView().setResult(result.getYMinMax());
                root = result.getYMinMax();
                break;
            case 4:
                finish();
                return;
            // Indexes above 4 change nothing; by then the presenter no longer forwards keys here.
            default:
                return;
        }
        setStep(root);
    }

    @Override
    public void setResult(QuadraticResult result) {
        // super.setResult shows step 0 first, and only then are the roots' inputs written to X and
        // Y. getX1() and getX2() must both be non-null at this point.
        super.setResult(result);
        VariableStore.variableX().setValue(result.getX1().getInput());
        VariableStore.variableY().setValue(result.getX2().getInput());
    }
}
