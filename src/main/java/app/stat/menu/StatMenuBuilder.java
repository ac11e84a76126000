/*
 * Builds the stat popup menu anchored at a view and wires it to a StatMenuClickListener. Its
 * entries depend on two things read at build time: whether the host's current type is
 * single-variable, and whether the display is in the editor. In the editor, only the type submenu,
 * Data, the row-editing submenu and the calculation entries appear. Outside it, the sum, variable,
 * distribution or regression, and min/max submenus follow. The listener matches items by title
 * text, so each literal here must stay identical to the one it compares against.
 */
package app.stat.menu;

import android.support.v7.view.ContextThemeWrapper;
import android.text.Html;
import android.view.Menu;
import android.view.SubMenu;
import android.view.View;
import android.widget.PopupMenu;

import app.calc.ui2.DisplayContract;
import app.stats.regression.RegressionType;

import com.nstudio.calc.casio.modern.R;

import java.nio.BufferUnderflowException;
import java.util.ArrayList;

/**
 * Build menu
 */
class StatMenuBuilder {
    /**
     * Must equal the "Data" case in StatMenuClickListener, which reapplies the current type when
     * this item is chosen.
     */
    private static final String DATA_LABEL = "Data";
    private final StatKeyboard host;
    private final DisplayContract.MatrixDisplayHost menuContext;

    StatMenuBuilder(StatKeyboard host, DisplayContract.MatrixDisplayHost menuContext) {
        this.host = host;
        this.menuContext = menuContext;
    }

    public void showMenu(View anchorView) {

        // Wraps the host activity in SmallPopupMenuStyle so the popup takes that theme.
        ContextThemeWrapper context = new ContextThemeWrapper(menuContext.getActivity(),
                R.style.SmallPopupMenuStyle);

        PopupMenu menu = new PopupMenu(context, anchorView);

        // Items are added before the listener is set and the menu is shown. The listener gets the
        // same host, so its actions reach StatKeyboard.
        populateMenu(menu.getMenu());
        menu.setOnMenuItemClickListener(new StatMenuClickListener(host, anchorView));
        menu.show();
    }


    private void populateMenu(Menu menu) {
        RegressionType regressionType = host.getMode();
        boolean single = regressionType.isSingleVariable(); // single or paired-variate
        //create type menu
        SubMenu sClear = menu.addSubMenu(menuContext.getString(R.string.stat_select_type));
        // Adds each RegressionType, with its HTML name rendered to styled text. The listener
        // matches by rendering the name and comparing plain text.
        for (RegressionType mode : RegressionType.values()) {
            sClear.add(Html.fromHtml(mode.getName()));
        }
        //create variable menu
        menu.add(DATA_LABEL);
        // Row-editing entries are offered only while the table editor is open.
        if (menuContext.getDisplayView().isInEditor()) {
            String[] editor_options = new String[]{
                    menuContext.getString(R.string.stat_insert_a_row),
                    menuContext.getString(R.string.stat_delete_a_row),
                    menuContext.getString(R.string.stat_delete_all)
            };
            SubMenu editor = menu.addSubMenu(R.string.editor_menu);
            for (String editor_option : editor_options) {
                editor.add(editor_option);
            }
        }
        String sVarCalc;
        if (single) {
            sVarCalc = menuContext.getString(R.string.stat_1_variable_calc);
            menu.add(sVarCalc);
        } else {
            sVarCalc = menuContext.getString(R.string.stat_2_variable_calc);
            menu.add(sVarCalc);
            menu.add(menuContext.getString(R.string.stat_regression_calc));
            // The suffix makes this title differ from the plain string, which is why the listener
            // matches it with startsWith.
            sVarCalc = menuContext.getString(R.string.graph_regression) + " [Pro]";
            menu.add(sVarCalc);
        }
        if (menuContext.getDisplayView().isInEditor()) {
            // In the editor the menu ends here, without the result submenus.
            return;
        }
        String[] sum_variable;
        if (single) {
            sum_variable = new String[]{
                    "∑x²", "∑x", "∑x³", "∑x⁴"
            };
        } else {
            sum_variable = new String[]{
                    "∑x²", "∑x", "∑y²", "∑y", "∑xy", "∑x³",
                    "∑x²y", "∑x⁴"
            };
        }
        SubMenu data = menu.addSubMenu(R.string.sum_menu);
        for (String var : sum_variable) {
            data.add(var);
        }
        String[] variables;
        if (single) {
            variables = new String[]{
                    "n (Number of items)", "Mean_x (Mean of x)",
                    "σx (Population standard derivation)",
                    "sx (Sample standard derivation)",
            };
        } else {
            variables = new String[]{
                    "n (Number of items)", "Mean_x (Mean of x)",
                    "σx (Population standard derivation)",
                    "sx (Sample standard derivation)",
                    "Mean_y",
                    "σy (Population standard derivation)",
                    "sy (Sample standard derivation)"
            };
        }
        SubMenu m = menu.addSubMenu(R.string.variable_menu);
        for (String var : variables) {
            m.add(var);
        }
        if (single) {
            String[] sd = new String[]{
                    "P", "Q", "R", "⇨t"
            };
            SubMenu sdm = menu.addSubMenu(R.string.distribution_menu);
            for (String i : sd) {
                sdm.add(i);
            }
        } else {
            //create regression
            SubMenu sclear = menu.addSubMenu(R.string.regression_menu);
            ArrayList<String> regressions = new ArrayList<String>();
            regressions.add("A Coefficient");
            regressions.add("B Coefficient");
            // Quadratic regression adds a C coefficient and drops r Correlation. Every other
            // paired type gets A, B, x̂, ŷ and r, in that order.
            if (regressionType == RegressionType.QUADRATIC_REG) {
                regressions.add("C Coefficient");
            }
            regressions.add("x̂");
            regressions.add("ŷ");
            if (regressionType != RegressionType.QUADRATIC_REG)
                regressions.add("r Correlation");
            for (String s : regressions) {
                sclear.add(s);
            }
        }
        String[] min_max;
        if (single) {
            min_max = new String[]{
                    "min(x)", "max(x)", "Q1", "Median", "Q3"
            };
        } else {
            min_max = new String[]{
                    "min(x)", "max(x)", "min(y)", "max(y)",
            };
        }
        SubMenu sub_min_max = menu.addSubMenu(R.string.min_max_menu);
        for (String aMin_max : min_max) {
            sub_min_max.add(aMin_max);
        }
    }

    public IncompatibleClassChangeError getIncompatibleError() {
        return null;
    }

    public ExceptionInInitializerError lastError;
    public BufferUnderflowException bufferError;
}
