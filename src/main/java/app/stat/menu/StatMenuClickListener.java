/*
 * Turns a popup menu click into a StatActions call by comparing the item's title text. Titles are
 * tried in a fixed order. Regression type names come first, then resource strings for row editing
 * and the calculations, and each of these returns true at once. Then a switch on literal labels
 * inserts tokens or a function. Any title not returned early, including each switch case, reaches
 * ActionMenuListener.onMenuItemClick, whose result is returned.
 */
package app.stat.menu;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.calc.input.ActionMenuListener;
import app.calc.input.BaseCalcFragment;
import app.stat.token.StatFunctions;
import app.stats.regression.RegressionType;
import app.ui.HtmlHelper;

import com.nstudio.calc.casio.modern.R;

/**
 * Handle clicking on stats menu
 */

class StatMenuClickListener extends ActionMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * The same object passed to super, kept under its StatActions type for the calls below.
     */
    private final StatActions actions;

    /**
     * The editor must also be a BaseCalcFragment; the cast throws ClassCastException otherwise.
     */
    StatMenuClickListener(StatActions editor, View target) {
        super((BaseCalcFragment) editor, target);
        this.actions = editor;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        for (RegressionType mode : RegressionType.values()) {
            // Checked first, so a title equal to a type name selects that type even if it also
            // matches a later string.
            if (HtmlHelper.toSpanned(mode.getName()).toString().equals(item.getTitle().toString())) {
                actions.applyMode(mode);
                return true;
            }
        }
        String title = item.getTitle().toString();
        // Each comparison fetches the resource string again from the menu host; it must be the
        // same resource the builder used for that item.
        if (actions.getStatMenu().getString(R.string.stat_insert_a_row).equals(title)) {
            actions.insertRow();
            return true;
        } else if (actions.getStatMenu().getString(R.string.stat_delete_a_row).equals(title)) {
            actions.deleteRow();
            return true;
        } else if (actions.getStatMenu().getString(R.string.stat_delete_all).equals(title)) {
            actions.deleteAll();
            return true;
        } else if (actions.getStatMenu().getString(R.string.stat_1_variable_calc).equals(title)) {
            actions.calculateOneVariable();
            return true;
        } else if (actions.getStatMenu().getString(R.string.stat_2_variable_calc).equals(title)) {
            actions.calculateTwoVariable();
            return true;
        } else if (actions.getStatMenu().getString(R.string.stat_regression_calc).equals(title)) {
            actions.calculateRegression();
            return true;
        } else if (title.startsWith(actions.getStatMenu().getString(R.string.graph_regression))) {
            actions.onGraphRegression();
            return true;
        }
        switch (item.getTitle().toString()) {
            case "Data":
                // StatKeyboard.applyMode rebuilds and shows the table for the current type.
                actions.applyMode(actions.getMode());
                break;
            case "Mean_x (Mean of x)":
                actions.applyTokens(StatFunctions.meanXToken());
                break;
            case "\u03c3x (Population standard derivation)":
                actions.applyTokens(StatFunctions.popStdXToken());
                break;
            case "sx (Sample standard derivation)":
                actions.applyTokens(StatFunctions.sampleStdXToken());
                break;
            case "Mean_y":
                actions.applyTokens(StatFunctions.meanYToken());
                break;
            case "\u03c3y (Population standard derivation)":
                actions.applyTokens(StatFunctions.popStdYToken());
                break;
            case "sy (Sample standard derivation)":
                actions.applyTokens(StatFunctions.sampleStdYToken());
                break;
            case "min(x)":
                actions.applyTokens(StatFunctions.minXToken());
                break;
            case "max(x)":
                actions.applyTokens(StatFunctions.maxXToken());
                break;
            case "min(y)":
                actions.applyTokens(StatFunctions.minYToken());
                break;
            case "max(y)":
                actions.applyTokens(StatFunctions.maxYToken());
                break;
            case "Median":
                actions.applyTokens(StatFunctions.medianToken());
                break;
            case "Q1":
                actions.applyTokens(StatFunctions.quantile1Token());
                break;
            case "Q3":
                actions.applyTokens(StatFunctions.quantile3Token());
                break;
            case "r Correlation":
                actions.applyTokens(StatFunctions.rCorrelationToken());
                break;
            case "A Coefficient":
                actions.applyTokens(StatFunctions.aCoefficientToken());
                break;
            case "B Coefficient":
                actions.applyTokens(StatFunctions.bCoefficientToken());
                break;
            case "C Coefficient":
                actions.applyTokens(StatFunctions.cCoefficientToken());
                break;
            case "x\u0302":
                actions.applyTokens(StatFunctions.estimateXToken());
                break;
            case "y\u0302":
                actions.applyTokens(StatFunctions.estimateYToken());
                break;
            case "Q":
                // The three distribution items P, Q and R go through applyFunction; every other
                // case uses applyTokens.
                actions.applyFunction(StatFunctions.qCdfToken());
                break;
            case "P":
                actions.applyFunction(StatFunctions.pCdfToken());
                break;
            case "R":
                actions.applyFunction(StatFunctions.rCdfToken());
                break;
            case "\u21e8t":
                actions.applyTokens(StatFunctions.normalizeVariateToken());
                break;
            case "n (Number of items)":
                actions.applyTokens(StatFunctions.numberOfItemToken());
                break;
            case "\u2211x\u00b2":
                actions.applyTokens(StatFunctions.sumX2Token());
                break;
            case "\u2211x\u00b3":
                actions.applyTokens(StatFunctions.sumX3Token());
                break;
            case "\u2211x\u2074":
                actions.applyTokens(StatFunctions.sumX4Token());
                break;
            case "\u2211x\u00b2y":
                actions.applyTokens(StatFunctions.sumX2YToken());
                break;
            case "\u2211x":
                actions.applyTokens(StatFunctions.sumXToken());
                break;
            case "\u2211xy":
                actions.applyTokens(StatFunctions.sumXYToken());
                break;
            case "\u2211y":
                actions.applyTokens(StatFunctions.sumYToken());
                break;
            case "\u2211y\u00b2":
                actions.applyTokens(StatFunctions.sumY2Token());
                break;
        }
        // Reached after each switch case and for unmatched titles such as submenu headers, so the
        // base listener sees those clicks too.
        return super.onMenuItemClick(item);
    }
}
