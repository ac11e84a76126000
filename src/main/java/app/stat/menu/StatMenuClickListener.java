package app.stat.menu;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.calc.input.ActionMenuListener;
import app.keyboard.CalcHost;
import app.stat.token.StatFunctions;
import app.stats.regression.RegressionType;
import app.ui.HtmlHelper;

import com.nstudio.calc.casio.modern.R;

/**
 * Handle clicking on stats menu
 */

class StatMenuClickListener extends ActionMenuListener implements PopupMenu.OnMenuItemClickListener {
    private final StatActions actions;

    /**
     * The editor must also be a CalcHost; the cast throws ClassCastException otherwise.
     */
    StatMenuClickListener(StatActions editor, View target) {
        super((CalcHost) editor, target);
        this.actions = editor;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Type titles were added through Html.fromHtml, so each name is converted with
        // HtmlHelper.toSpanned and compared as plain text.
        for (RegressionType mode : RegressionType.values()) {
            if (HtmlHelper.toSpanned(mode.getName()).toString().equals(item.getTitle().toString())) {
                actions.applyMode(mode);
                return true;
            }
        }
        // These titles come from localized string resources, so they are compared against the same
        // resources rather than literals.
        String title = item.getTitle().toString();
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
        } else if (title.startsWith(host.getInputView().getString(R.string.graph_regression))) {
            actions.onGraphRegression();
            return true;
        }
        // The remaining titles are the fixed literals built in StatMenuBuilder. Changing a label
        // there without changing it here makes the click do nothing in this method and go on to
        // the superclass.
        switch (item.getTitle().toString()) {
            // Re-applying the current mode rebuilds the data table without changing the type.
            case "Data":
                actions.applyMode(actions.getMode());
                break;
            case "Mean_x (Mean of x)":
                actions.addTokens(StatFunctions.meanXToken());
                break;
            case "\u03c3x (Population standard derivation)":
                actions.addTokens(StatFunctions.popStdXToken());
                break;
            case "sx (Sample standard derivation)":
                actions.addTokens(StatFunctions.sampleStdXToken());
                break;
            case "Mean_y":
                actions.addTokens(StatFunctions.meanYToken());
                break;
            case "\u03c3y (Population standard derivation)":
                actions.addTokens(StatFunctions.popStdYToken());
                break;
            case "sy (Sample standard derivation)":
                actions.addTokens(StatFunctions.sampleStdYToken());
                break;
            case "min(x)":
                actions.addTokens(StatFunctions.minXToken());
                break;
            case "max(x)":
                actions.addTokens(StatFunctions.maxXToken());
                break;
            case "min(y)":
                actions.addTokens(StatFunctions.minYToken());
                break;
            case "max(y)":
                actions.addTokens(StatFunctions.maxYToken());
                break;
            case "Median":
                actions.addTokens(StatFunctions.medianToken());
                break;
            case "Q1":
                actions.addTokens(StatFunctions.quantile1Token());
                break;
            case "Q3":
                actions.addTokens(StatFunctions.quantile3Token());
                break;
            case "r Correlation":
                actions.addTokens(StatFunctions.rCorrelationToken());
                break;
            case "A Coefficient":
                actions.addTokens(StatFunctions.aCoefficientToken());
                break;
            case "B Coefficient":
                actions.addTokens(StatFunctions.bCoefficientToken());
                break;
            case "C Coefficient":
                actions.addTokens(StatFunctions.cCoefficientToken());
                break;
            case "x\u0302":
                actions.addTokens(StatFunctions.estimateXToken());
                break;
            case "y\u0302":
                actions.addTokens(StatFunctions.estimateYToken());
                break;
            // Q, P and R go in as functions taking an argument, unlike the plain value tokens.
            case "Q":
                actions.addFunction(StatFunctions.qCdfToken());
                break;
            case "P":
                actions.addFunction(StatFunctions.pCdfToken());
                break;
            case "R":
                actions.addFunction(StatFunctions.rCdfToken());
                break;
            case "\u21e8t":
                actions.addTokens(StatFunctions.normalizeVariateToken());
                break;
            case "n (Number of items)":
                actions.addTokens(StatFunctions.numberOfItemToken());
                break;
            case "\u2211x\u00b2":
                actions.addTokens(StatFunctions.sumX2Token());
                break;
            case "\u2211x\u00b3":
                actions.addTokens(StatFunctions.sumX3Token());
                break;
            case "\u2211x\u2074":
                actions.addTokens(StatFunctions.sumX4Token());
                break;
            case "\u2211x\u00b2y":
                actions.addTokens(StatFunctions.sumX2YToken());
                break;
            case "\u2211x":
                actions.addTokens(StatFunctions.sumXToken());
                break;
            case "\u2211xy":
                actions.addTokens(StatFunctions.sumXYToken());
                break;
            case "\u2211y":
                actions.addTokens(StatFunctions.sumYToken());
                break;
            case "\u2211y\u00b2":
                actions.addTokens(StatFunctions.sumY2Token());
                break;
        }
        // Matched switch cases and unmatched titles all reach the superclass handler, whose result
        // is returned.
        return super.onMenuItemClick(item);
    }
}
