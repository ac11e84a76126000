package app.table;

import app.calc.keypad.menu.KeyboardInstaller;
import com.nstudio.calc.casio.modern.main.CalculatorActivity;

/**
 * Installs the table display and its presenter (TableController) into the calculator activity,
 * as the other display setups do.
 */
public class TableDisplaySetup implements KeyboardInstaller<CalculatorActivity> {
    @Override
    public void install(CalculatorActivity host) {
        TableFragment fragment = (TableFragment) host.findFragment(TableFragment.TAG);
        if (fragment == null) {
            fragment = TableFragment.newInstance();
        }
        host.attachPresenter(new TableController(host, fragment, host.getEditorView()));
        host.addFragment(fragment, TableFragment.TAG);
    }
}
