package app.stat.menu;

import app.keyboard.CalcContract;
import app.stats.regression.RegressionType;

public interface StatActions extends CalcContract {
    void setMode(RegressionType regressionType);

    void calculateTwoVariable();

    /**
     * Unlike setMode, which only stores the type, this also rebuilds the data table for it.
     */
    void applyMode(RegressionType regressionType);

    void calculateRegression();

    RegressionType getMode();

    void deleteRow();

    void insertRow();

    void calculateOneVariable();
}
