package app.solve;

import app.calc.keypad.menu.KeyboardInstaller;
import app.misc.BaseSolveResultHandler;
import app.misc.ExpressionResultHandler;
import app.misc.LinearSolveResultHandler;
import app.misc.MultiSolutionResultHandler;
import app.misc.QuadraticSolveResultHandler;
import app.misc.ThreeVariableResultHandler;
import app.misc.TwoVariableResultHandler;
import app.mode.SolutionStep;
import app.mode.SolveEquationMode;
import app.mode.SolveSystemMode;
import calc.params.ParamsFragment;
import calc.params.ParamsPresenter;
import com.nstudio.calc.casio.modern.main.CalculatorActivity;

/**
 * Installs the solve display of a solve mode (the coefficient grid) and its presenter into the
 * calculator activity, as the other display setups do.
 */
public class SolveDisplaySetup implements KeyboardInstaller<CalculatorActivity> {
    private final SolutionStep mode;

    public SolveDisplaySetup(SolutionStep mode) {
        this.mode = mode;
    }

    /** The key handler of the mode, with the handler that pages through its kind of result. */
    public SolvePresenter createPresenter() {
        BaseSolveResultHandler handler;
        if (mode instanceof SolveEquationMode) {
            handler = mode.getDegree() == 2 ? new QuadraticSolveResultHandler() : new MultiSolutionResultHandler();
        } else if (mode instanceof SolveSystemMode) {
            int size = ((SolveSystemMode) mode).getSize();
            handler = size == 2 ? new TwoVariableResultHandler() : size == 3 ? new ThreeVariableResultHandler()
                    : new LinearSolveResultHandler();
        } else {
            handler = new ExpressionResultHandler();
        }
        return new SolvePresenter(mode, handler);
    }

    @Override
    public void install(CalculatorActivity host) {
        String tag = "ParamsFragment" + mode.getId();
        ParamsFragment fragment = (ParamsFragment) host.findFragment(tag);
        if (fragment == null) {
            fragment = ParamsFragment.newInstance(mode);
        }
        host.attachPresenter(new ParamsPresenter(host, fragment, host.getEditorView()));
        host.addFragment(fragment, tag);
    }
}
