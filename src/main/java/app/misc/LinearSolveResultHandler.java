/*
 * Steps through a four-unknown system result held as a RootSet. With a unique solution, steps 0 to
 * 3 show x, y, z and t, each becoming the current step for S<->D, and step 4 finishes. A
 * no-solution or infinite-solutions result shows its message at step 0 and finishes on the next
 * step.
 */
package app.misc;

import app.solver.result.RootSet;
import app.matrix.ExpressionList;
import app.stat.model.StringToken;
import app.stat.model.Token;
import app.calc.result.CalcResult;

import com.nstudio.calc.casio.modern.R;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FilterWriter;
import java.nio.CharBuffer;
import java.nio.IntBuffer;

public class LinearSolveResultHandler extends BaseSolveResultHandler<RootSet> {

    @Override
    public void showStep(int stepNumber) {
        // setResult must be given a non-null RootSet; showing any step without one throws.
        if (result == null) {
            throw new RuntimeException("Result can't null");
        }
        // The no-solution flag is tested before the infinite-solutions flag, so if both hold, the
        // no-solution message is shown. Only step 0 is matched, and any other index leaves the
        // switch and reaches finish() at the end.
        if (result.getNoSolution()) {
            switch (stepNumber) {
                case 0:
                    presenter.getSolverView().setInteractive(false);
                    presenter.getSolverView().setInput(new ExpressionList());
                    presenter.getSolverView().setResult(new ExpressionList(new Token[]{
                            new StringToken(presenter.getActivity().getString(R.string.no_solution))}));
                    // With no current step, S<->D on this message only flips the toggle flag.
                    setStep(null);
                    return;
            }
        } else if (result.getInfiniteSolutions()) {
            switch (stepNumber) {
                case 0:
                    presenter.getSolverView().setInteractive(false);
                    presenter.getSolverView().setInput(new ExpressionList());
                    presenter.getSolverView().setResult(new ExpressionList(new Token[]{new StringToken(presenter.getActivity().getString(R.string.infinite_solution))}));
                    setStep(null);
                    return;
            }
        } else {
            // Example: after setResult shows x, three "=" presses give y, z and t (steps 1 to 3),
            // and the fourth press gives step 4, which finishes.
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
                    presenter.getSolverView().setInteractive(false);
                    presenter.getSolverView().setInput(new ExpressionList(new Token[]{new StringToken("t=")}));
                    presenter.getSolverView().setResult(result.getRoot4());
                    root = result.getRoot4();
                    break;
                case 4:
                    finish();
                    return;
                // Indexes above 4 do nothing. After step 4 the presenter has left SOLVE_RESULT and
                // no longer forwards keys here.
                default:
                    return;
            }
            setStep(root);
            return;
        }
        finish();
    }

    protected UnknownError createError() {
        return null;
    }

    protected IntBuffer getBuffer() {
        return null;
    }

    public StringBuilder createBuilder() {
        return null;
    }

    private FilterWriter openWriter() {
        return null;
    }

    private FileInputStream inputStream;
    private BufferedReader reader;
    public ClassCircularityError circularityError;
    public CharBuffer buffer;
}
