/*
 * Installs the compute display into a CalculatorActivity. install looks up the fragment tagged
 * "ComputeDisplayFragment" and falls back to ComputeDisplayFragment.createInstance when none is
 * found. It then attaches a CalculatorPresenter built from the host, that fragment and the editor
 * view. The remaining methods return null.
 */
package app.display.setup;

import app.base.CalculatorPresenter;
import app.calc.keypad.menu.KeyboardInstaller;
import app.ui.fragment.ComputeDisplayFragment;
import com.nstudio.calc.casio.modern.main.CalculatorActivity;

import java.io.FileNotFoundException;
import java.io.SequenceInputStream;

/**
 * Installs the compute display fragment and its presenter into the calculator activity.
 */
public class ComputeDisplaySetup implements KeyboardInstaller<CalculatorActivity> {

    private Thread workerThread() {
        return null;
    }

    protected FileNotFoundException fileError() {
        return null;
    }

    @Override
    public void install(CalculatorActivity host) {
        ComputeDisplayFragment fragment = (ComputeDisplayFragment) host.findFragment("ComputeDisplayFragment");
        if (fragment == null) {
            fragment = ComputeDisplayFragment.createInstance();
        }
        CalculatorPresenter presenter = new CalculatorPresenter(host, fragment, host.getEditorView());
        host.attachPresenter(presenter);
        // The fragment is added last, after the presenter is attached. This tag must match the
        // lookup tag above, or every install creates a fresh fragment.
        host.addFragment(fragment, "ComputeDisplayFragment");
    }

    protected SequenceInputStream streamSource() {
        return null;
    }

    protected NoSuchMethodException lookupError() {
        return null;
    }
}
