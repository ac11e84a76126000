/*
 * Declares the statistics actions a menu click can trigger: choosing the regression type, editing
 * table rows, running the one-variable, two-variable, regression and graph calculations, and
 * reaching the stat editor view and menu host.
 */
package app.stat.menu;

import app.calc.ui2.DisplayContract;
import app.keyboard.CalcContract;
import app.stats.regression.RegressionType;

public interface StatActions extends CalcContract {
    void setMode(RegressionType regressionType);

    void calculateTwoVariable();

    void applyMode(RegressionType regressionType);

    void calculateRegression();

    RegressionType getMode();

    void deleteRow();

    void insertRow();

    void calculateOneVariable();

    /** The table back to one empty row. */
    void deleteAll();

    boolean onGraphRegression();

    DisplayContract.MatrixDisplayView getStatEditor();

    DisplayContract.MatrixDisplayHost getStatMenu();
}
