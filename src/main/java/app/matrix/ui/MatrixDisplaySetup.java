package app.matrix.ui;

import app.calc.keypad.menu.KeyboardInstaller;
import app.calc.ui2.MatrixDisplayFragment;
import com.nstudio.calc.casio.modern.main.CalculatorActivity;

/**
 * Installs the matrix display (the editor display) and its presenter into the calculator
 * activity, as the other display setups do.
 */
public class MatrixDisplaySetup implements KeyboardInstaller<CalculatorActivity> {
    @Override
    public void install(CalculatorActivity host) {
        MatrixDisplayFragment fragment = (MatrixDisplayFragment) host.findFragment(MatrixDisplayFragment.TAG);
        if (fragment == null) {
            fragment = MatrixDisplayFragment.newInstance();
        }
        host.attachPresenter(new MatrixPresenter(host, fragment, host.getEditorView()));
        host.addFragment(fragment, MatrixDisplayFragment.TAG);
    }
}
