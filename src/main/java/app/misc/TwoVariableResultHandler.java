/*
 * Steps through a two-unknown system result. With a unique solution, steps 0 and 1 show x and y,
 * each becoming the current step, and step 2 finishes. A no-solution or infinite-solutions result
 * shows a message at step 0 and finishes on the next step. Setting a result also copies x and y
 * into variables X and Y when both exist.
 */
package app.misc;

import app.solver.result.TwoVariableRoot;
import app.matrix.ExpressionList;
import app.stat.model.StringToken;
import app.stat.model.Token;
import calc.tokens.VariableStore;
import app.calc.result.CalcResult;

import java.math.RoundingMode;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;

/**
 * Show result of two root result, x and y
 */
public class TwoVariableResultHandler extends BaseSolveResultHandler<TwoVariableRoot> {

    @Override
    public void showStep(int stepNumber) {
        // setResult must be given a non-null result; showing any step without one throws.
        if (result == null) {
            throw new RuntimeException("Result can't null");
        }
        // hasNoSolution is tested before hasInfiniteSolution, so if both hold the no-solution
        // message is shown. Any index other than 0 reaches finish() at the end.
        if (result.hasNoSolution()) {
            switch (stepNumber) {
                case 0:
                    presenter.getSolverView().setInteractive(false);
                    presenter.getSolverView().setInput(new ExpressionList());
                    presenter.getSolverView().setResult(new ExpressionList(new Token[]{
                            new StringToken("No Solution")}));
                    setStep(null);
                    return;
            }
        } else if (result.hasInfiniteSolution()) {
            switch (stepNumber) {
                case 0:
                    presenter.getSolverView().setInteractive(false);
                    presenter.getSolverView().setInput(new ExpressionList());
                    presenter.getSolverView().setResult(new ExpressionList(new Token[]{new StringToken("Infinite Solution")}));
                    setStep(null);
                    return;
            }
        } else {
            // Example: one "=" after setResult shows y; the next one finishes.
            CalcResult root = null;
            switch (stepNumber) {
                case 0:
                    presenter.getSolverView().setInteractive(false);
                    presenter.getSolverView().setInput(new ExpressionList(new Token[]{new StringToken("x=")}));
                    presenter.getSolverView().setResult(result.getX());
                    root = result.getX();
                    break;
                case 1:
                    presenter.getSolverView().setInteractive(false);
                    presenter.getSolverView().setInput(new ExpressionList(new Token[]{new StringToken("y=")}));
                    presenter.getSolverView().setResult(result.getY());
                    root = result.getY();
                    break;
                case 2:
                    finish();
                    return;
                // Indexes past 2 do nothing; after finish the presenter no longer forwards keys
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
    public void setResult(TwoVariableRoot result) {
        super.setResult(result);
        // If either root is missing, neither variable is written, so X and Y never come from a
        // partial result.
        if (result.getX() != null && result.getY() != null) {
            VariableStore.variableX().setValue(result.getX().getInput());
            VariableStore.variableY().setValue(result.getY().getInput());
        }
    }

    protected Double getDoubleValue() {
        return null;
    }

    private Void placeholder;
    protected MappedByteBuffer mappedBuffer;
    protected RoundingMode roundingMode;
    private FloatBuffer floatBuffer;
}
