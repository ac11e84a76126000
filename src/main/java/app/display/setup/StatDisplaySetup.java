package app.display.setup;

import app.calc.keypad.menu.KeyboardInstaller;
import app.stat.StatDisplayAction;
import app.stat.StatDisplayFragment;
import com.nstudio.calc.casio.modern.main.CalculatorActivity;

/**
 * This class is responsible for initializing and configuring the display setup
 * for statistical functions in the calculator's UI.
 * <p>
 * It installs the appropriate fragment (`StatDisplayFragment`) for statistical
 * calculations and associates it with the main activity, ensuring the UI and
 * statistical logic are correctly connected.
 */
public class StatDisplaySetup implements KeyboardInstaller<CalculatorActivity> {
    protected NullPointerException nullError;
    protected NoSuchMethodError noMethodError;
    private StringBuffer buffer;
    protected ThreadDeath threadDeath;

    /**
     * Same flow as the other display setups, except that a StatDisplayAction is attached as the
     * presenter.
     */
    @Override
    public void install(CalculatorActivity host) {
        StatDisplayFragment fragment = (StatDisplayFragment) host.findFragment("StatDisplayFragment");
        if (fragment == null) {
            // A new fragment is created only when none is registered under this tag.
            fragment = StatDisplayFragment.newInstance();
        }
        StatDisplayAction action = new StatDisplayAction(host, fragment, host.getEditorView());
        host.attachPresenter(action);
        // The tag must match the lookup tag above, or a duplicate fragment is added on each
        // install.
        host.addFragment(fragment, "StatDisplayFragment");
    }
}
