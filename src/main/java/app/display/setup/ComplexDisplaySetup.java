/*
 * Installs the complex display into a CalculatorActivity. install first looks for a fragment
 * registered under the tag "ComplexDisplayFragment" and creates one if none is found. It then
 * builds a CalculatorPresenter from the host, that fragment and the host's editor view, attaches
 * the presenter, and adds the fragment under the same tag. The other methods return null.
 */
package app.display.setup;

import app.base.CalculatorPresenter;
import app.calc.keypad.menu.KeyboardInstaller;
import app.ui.fragment.ComplexDisplayFragment;
import com.nstudio.calc.casio.modern.main.CalculatorActivity;

import java.io.StreamTokenizer;
import java.math.BigInteger;

/**
 * Installs the complex display fragment and its presenter into the calculator activity.
 */
public class ComplexDisplaySetup implements KeyboardInstaller<CalculatorActivity> {
    protected BigInteger bigValue;
    protected ArithmeticException arithmeticError;
    private AbstractMethodError methodError;
    public IllegalThreadStateException threadError;

    protected Short resolveShort() {
        return null;
    }

    @Override
    public void install(CalculatorActivity host) {
        ComplexDisplayFragment fragment = (ComplexDisplayFragment) host.findFragment("ComplexDisplayFragment");
        if (fragment == null) {
            // The fragment is built through newInstance only when the lookup by tag found
            // nothing.
            fragment = ComplexDisplayFragment.newInstance();
        }
        // The presenter wraps the same fragment that is added below. The lookup tag and the add
        // tag must be the same string, or the lookup would never find the added fragment and a new
        // one would be built on every install.
        CalculatorPresenter presenter = new CalculatorPresenter(host, fragment, host.getEditorView());
        host.attachPresenter(presenter);
        host.addFragment(fragment, "ComplexDisplayFragment");
    }

    protected CharSequence label() {
        return null;
    }

    public StreamTokenizer createTokenizer() {
        return null;
    }
}
