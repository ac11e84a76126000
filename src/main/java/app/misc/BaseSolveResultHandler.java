/*
 * Drives the display of a solve result as a sequence of numbered steps. The presenter attaches
 * itself and hands over a finished result through setResult, which shows step 0. Each "=" then
 * asks the subclass's showStep for the next index. While the result is shown, the presenter
 * forwards keys to onClick: S<->D re-renders the current step in another form, and AC calls
 * finish, which returns control to the entry grid. attach must run before any other call, because
 * every path reads presenter and calcState.
 */
package app.misc;

import app.base.CalculatorContract;
import app.solve.SolvePresenter;
import app.calc.eval.EvalState;
import evaluator.config.CalculateType;
import evaluator.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.calc.result.FractionResult;
import app.calc.result.MatrixVectorModel;
import app.calc.task.CalcTask;

import com.soltavik.common.debug.DebugLog;
import com.nstudio.calc.casio.modern.R;

import java.io.StreamTokenizer;

/**
 * Inside this class R names the type parameter and hides the imported resource class R, which is
 * why the key ids in onClick are written with the full class name.
 */
abstract public class BaseSolveResultHandler<R> {
    private static final String TAG = "BaseSolveResultHandler";
    protected R result;
    /**
     * setResult resets this to 0 and each "=" increments it before calling showStep. Nothing here
     * caps it, so each subclass decides what an index past its last step does.
     */
    private Integer stepIndex = 0;
    protected SolvePresenter presenter;
    public StreamTokenizer tokenizer;
    private CalculatorContract.CalculatorView calcState;
    /**
     * The result that the S<->D key acts on. It is null when the shown step has no single value,
     * such as a "No Solution" message.
     */
    private CalcResult step;
    protected Exception error;
    /** The step is shown in its other (decimal) form. */
    private boolean toggled;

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

    /** A key pressed while the result is shown, by the key's id. */
    public void onClick(int key) {
        switch (key) {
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
                presenter.onGraphKey();
        }
    }

    /**
     * Shows the current step's result in its other form.
     */
    private void showNextStep() {
        // With no current step there is nothing to evaluate again, so only the flag flips and the
        // display redraws.
        if (step == null) {
            toggled = !toggled;

            presenter.updateDisplay();
            return;
        }
        if (step instanceof MatrixVectorModel && !((MatrixVectorModel) step).getValues().isEmpty()) {
            calcState.showMathJax((MatrixVectorModel) step);
            return;
        }
        // A fraction switches to its mixed form if one exists, and that form becomes the
        // current step for the next press. A null form falls through to the toggle.
        if (step instanceof FractionResult) {
            CalcResult rational = step.expand(calcState.getViewModel(), calcState.getCalculator());
            if (rational != null) {
                presenter.getSolverView().setResult(rational);
                setStep(rational);
                return;
            }
        }
        toggled = !toggled;

        presenter.updateDisplay();

        // The result is evaluated again from its input, asynchronously: as a decimal when toggled.
        final EvaluateConfig config = toggled ? EvaluateConfig.copyOf(calcState.getCalculator())
                .setCalculateType(CalculateType.DECIMAL) : calcState.getCalculator();

        CalcTask.CalcListener calculateCallback = new CalcTask.CalcListener() {
            @Override
            public void onResult(CalcResult result) {
                if (DebugLog.DEBUG)
                    DebugLog.log(TAG, "onSuccess() called with: result = [" + result + "]");

                presenter.getSolverView().setResult(result);
                presenter.getSolverView().refresh();
                presenter.getSolverView().setBusy(false);
                presenter.getSolverView().setInteractive(false);
            }

            @Override
            public void onError(Exception e) {
                // On failure the progress is hidden, the shown result stays and the toggle flag reverts.
                toggled = !toggled;
                presenter.updateDisplay();
                presenter.getSolverView().setBusy(false);
            }
        };
        // step cannot be null here, because that case returned above. For a fraction with no mixed
        // form, it is still the fraction itself that gets evaluated again.
        presenter.getActivity()
                .showResultWithCalcMode(step.getInput(), calculateCallback, config);

    }

    /**
     * attach reads presenter.getActivity() only here, so SolvePresenter calls it from its
     * constructor and again after showResult to keep calcState current.
     */
    public final void attach(SolvePresenter presenter) {
        this.calcState = presenter.getActivity();
        this.presenter = presenter;
    }

    protected void setStep(CalcResult stepResult) {
        this.step = stepResult;
        presenter.updateResult(stepResult);
    }

    /**
     * Order matters: the old step is cleared and the index reset before showStep(0). This way a
     * step from an earlier result can't be toggled, and numbering restarts at 0.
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
     * exitResultMode leaves the state NORMAL, and that is then overwritten with EVAL_RESULT. The
     * presenter therefore treats the grid as edited, and the next "=" solves again.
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
