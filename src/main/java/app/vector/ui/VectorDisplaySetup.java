package app.vector.ui;

import app.calc.keypad.menu.KeyboardInstaller;
import app.matrix.ui.MatrixPresenter;
import com.nstudio.calc.casio.modern.main.CalculatorActivity;

/**
 * Installs the vector display and the matrix presenter (vectors are one-row matrices to it) into
 * the calculator activity.
 */
public class VectorDisplaySetup implements KeyboardInstaller<CalculatorActivity> {
    @Override
    public void install(CalculatorActivity host) {
        VectorDisplayFragment fragment = (VectorDisplayFragment) host.findFragment(VectorDisplayFragment.TAG);
        if (fragment == null) {
            fragment = VectorDisplayFragment.newInstance();
        }
        host.attachPresenter(new MatrixPresenter(host, fragment, host.getEditorView()));
        host.addFragment(fragment, VectorDisplayFragment.TAG);
    }
}
