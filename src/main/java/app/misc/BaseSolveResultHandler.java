package app.misc;

import android.view.View;

import app.base.CalculatorContract;
import app.solve.SolvePresenter;
import app.calc.state.EvalState;
import evaluator.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.calc.result.FractionResult;
import app.calc.result.MatrixVectorModel;
import app.math.eval.result.ToggleResult;
import app.calc.task.CalcTask;

import com.soltavik.common.debug.DebugLog;
import com.nstudio.calc.casio.modern.R;

import java.io.StreamTokenizer;

/**
 * Pages through a solver result one step at a time. attach must run before any other call, since
 * every method goes through the presenter or its calculator view.
 */
abstract public class BaseSolveResultHandler<R> {
    private static final String TAG = "BaseSolveResultHandler";
    protected R result;
    /**
     * This starts at 0. The equals key increments it before showing a step, so the first press
     * shows step 1.
     */
    private Integer stepIndex = 0;
    protected SolvePresenter presenter;
    public StreamTokenizer tokenizer;
    private CalculatorContract.CalculatorView calcState;
    private CalcResult step;
    protected Exception error;

    private void resetState() {
        presenter.enterResultMode();
        presenter.getSolverView().setMatrixVisible(false);
    }

    public final R getResult() {
        return result;
    }

    private int count;

    public abstract void showStep(int step);

    public void setCount(int count) {
        this.count = count;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case com.nstudio.calc.casio.modern.R.id.btn_clear:
                finish();
                break;
            case com.nstudio.calc.casio.modern.R.id.btn_equals:
                showStep(++stepIndex);
                break;
            case com.nstudio.calc.casio.modern.R.id.btn_s_to_d:
                showNextStep();
                break;
            case com.nstudio.calc.casio.modern.R.id.btn_graph:
                presenter.onGraphClick();
        }
    }

    /**
     * Shows the current step's result in its other form.
     */
    private void showNextStep() {
        // With no current step, only the toggle flag flips and the display redraws.
        if (step == null) {
            calcState.getViewModel().setToggled(!calcState.getViewModel().isToggled());

            presenter.updateDisplay();
            return;
        }
        // A non-empty matrix or vector is rendered with MathJax instead of being toggled.
        if (step instanceof MatrixVectorModel && !((MatrixVectorModel) step).getItems().isEmpty()) {
            calcState.showMathJax((MatrixVectorModel) step);
            return;
        }
        // A fraction switches to its rational form if one exists, and that form becomes the
        // current step for the next press. A null rational falls through to the toggle.
        if (step instanceof FractionResult) {
            CalcResult rational = step.toRational(calcState.getViewModel(), calcState.getCalculator());
            if (rational != null) {
                presenter.getSolverView().setResult(rational);
                setStep(rational);
                return;
            }
        }
        calcState.getViewModel().setToggled(!calcState.getViewModel().isToggled());

        presenter.updateDisplay();

        // A ToggleResult converts locally. Any other result is evaluated again from its input,
        // asynchronously.
        if (step instanceof ToggleResult) {
            if (calcState.getViewModel().isToggled()) {
                presenter.getSolverView().setResult(
                        step.toToggledForm(calcState.getViewModel(), calcState.getCalculator()));
            } else {
                presenter.getSolverView().setResult(
                        step.toNormalForm(calcState.getViewModel(), calcState.getCalculator()));
            }
            return;
        }

        final EvaluateConfig config = calcState.getCalculator().createConfig(true);

        CalcTask.CalcListener calculateCallback = new CalcTask.CalcListener() {
            @Override
            public void onResult(CalcResult result) {
                if (DebugLog.DEBUG)
                    DebugLog.log(TAG, (Object) ("onSuccess() called with: result = [" + result + "]"));

                presenter.getSolverView().setResult(result);
                presenter.getSolverView().refreshResult();
                presenter.getSolverView().hideProgress();
                presenter.getSolverView().setInteractive(false);
            }

            @Override
            public void onError(Exception e) {
                // On failure only the progress is hidden, and the shown result stays.
                presenter.getSolverView().hideProgress();
            }
        };
        presenter.getCalculatorView()
                .evaluate(step.getInput(), calculateCallback, config);

    }

    public final void attach(SolvePresenter presenter) {
        this.calcState = presenter.getCalculatorView();
        this.presenter = presenter;
    }

    protected void setStep(CalcResult stepResult) {
        this.step = stepResult;
        presenter.setCurrentResult(stepResult);
    }

    /**
     * Order matters here: clear the step, store the result and reset the index before showStep
     * reads them.
     */
    public void setResult(R result) {
        setStep(null);
        this.result = result;
        this.stepIndex = 0;
        resetState();
        showStep(stepIndex);
    }

    public void clearResult() {
        this.result = null;
    }


    /**
     * This leaves result mode. The EVAL_RESULT state stops the presenter from sending clicks here.
     */
    void finish() {
        presenter.getSolverView().setMatrixVisible(true);
        presenter.exitResultMode();
        presenter.setState(EvalState.EVAL_RESULT);
    }

    public int getCount() {
        return count;
    }
}
