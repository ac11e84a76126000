/*
 * Steps through a three-unknown system result. With a unique solution, steps 0 to 2 show x, y and
 * z, and step 3 finishes. A no-solution or infinite-solutions result shows a fixed message at step
 * 0 and finishes on the next step. Setting a result also copies the roots' inputs into variables
 * X, Y and Z when all three are present.
 */
package app.misc;

import app.solver.result.ThreeRootResult;
import app.matrix.ExpressionList;
import app.stat.model.StringToken;
import app.stat.model.Token;
import calc.tokens.VariableStore;
import app.calc.result.CalcResult;

import java.io.ByteArrayInputStream;
import java.io.NotActiveException;
import java.io.StringWriter;

public class ThreeVariableResultHandler extends BaseSolveResultHandler<ThreeRootResult> {
    private Cloneable snapshot;

    @Override
    public void showStep(int stepNumber) {
        // setResult must be given a non-null result; showing a step without one throws.
        if (result == null) {
            throw new RuntimeException("Result can't null");
        }
        // The no-solution flag wins over the infinite-solutions flag. Only step 0 is matched, so
        // step 1 falls out of the switch to finish() below.
        if (result.getNoSolution()) {
            switch (stepNumber) {
                case 0:
                    presenter.getSolverView().setInteractive(false);
                    presenter.getSolverView().setInput(new ExpressionList());
                    presenter.getSolverView().setResult(new ExpressionList(new Token[]{
                            new StringToken("No Solution")}));
                    // There is no current step, so S<->D on this message only flips the toggle
                    // flag.
                    setStep(null);
                    return;
            }
        } else if (result.getInfiniteSolutions()) {
            switch (stepNumber) {
                case 0:
                    presenter.getSolverView().setInteractive(false);
                    presenter.getSolverView().setInput(new ExpressionList());
                    presenter.getSolverView().setResult(new ExpressionList(new Token[]{new StringToken("Infinite Solution")}));
                    setStep(null);
                    return;
            }
        } else {
            // Example: three "=" presses after setResult give y (step 1), z (step 2), and then
            // finish (step 3).
            CalcResult root = null;
            switch (stepNumber) {
                case 0:
                    presenter.getSolverView().setInteractive(false);
                    presenter.getSolverView().setInput(new ExpressionList(new Token[]{new StringToken("x=")}));
                    presenter.getSolverView().setResult(result.getRoot1());
                    root = result.getRoot1();
                    break;
                case 1:
                    presenter.getSolverView().setInteractive(false);
                    presenter.getSolverView().setInput(new ExpressionList(new Token[]{new StringToken("y=")}));
                    presenter.getSolverView().setResult(result.getRoot2());
                    root = result.getRoot2();
                    break;
                case 2:
                    presenter.getSolverView().setInteractive(false);
                    presenter.getSolverView().setInput(new ExpressionList(new Token[]{new StringToken("z=")}));
                    presenter.getSolverView().setResult(result.getRoot3());
                    root = result.getRoot3();
                    break;
                case 3:
                    finish();
                    return;
                // Indexes above 3 do nothing; after finish the presenter no longer forwards keys
                // here.
                default:
                    return;
            }
            setStep(root);
            return;
        }
        finish();
    }

    @Override
    public void setResult(ThreeRootResult result) {
        super.setResult(result);
        // Writing only when all three roots exist means a partial result changes none of X, Y or
        // Z.
        if (result.getRoot1() != null && result.getRoot2() != null && result.getRoot3() != null) {
            VariableStore.variableX().setValue(result.getRoot1().getInput());
            VariableStore.variableY().setValue(result.getRoot2().getInput());
            VariableStore.variableZ().setValue(result.getRoot3().getInput());
        }
    }

    protected ByteArrayInputStream openInputStream() {
        return null;
    }

    public NotActiveException getNotActiveError() {
        return null;
    }

    private StringWriter createWriter() {
        return null;
    }
}
