/*
 * Puts the BASE-N display into the calculator activity: it reuses the fragment registered under
 * the display's tag or makes a new one, attaches an evaluating presenter built from host, fragment
 * and editor view, then adds the fragment.
 */
package app.base.calc.display;

import app.base.calc.EvaluatingPresenter;
import app.calc.keypad.menu.KeyboardInstaller;
import com.nstudio.calc.casio.modern.main.CalculatorActivity;

/**
 * Installs the BASE-N display and its evaluating presenter into the calculator activity.
 */
public class BaseNDisplaySetup implements KeyboardInstaller<CalculatorActivity> {
    @Override
    public void install(CalculatorActivity host) {
        BaseDisplayFragment fragment = (BaseDisplayFragment) host.findFragment(BaseDisplayFragment.TAG);
        // Reusing the fragment found under the tag keeps a single BASE-N display in the host.
        if (fragment == null) {
            fragment = BaseDisplayFragment.newInstance();
        }
        host.attachPresenter(new EvaluatingPresenter(host, fragment, host.getEditorView()));
        host.addFragment(fragment, BaseDisplayFragment.TAG);
    }
}
