/*
 * Presenter of the STAT screen. Typed inputs are evaluated by the calculator that the current
 * session's keypad builds. The four run methods each evaluate an empty input whose result factory
 * ignores it and computes from the data table instead: the 1-variable list, the 2-variable list,
 * the regression coefficients, or the fitted curve as a graph item. readTable turns the table's
 * cells into numeric columns, and StatCalcFactory reads the table through it too.
 */
package app.stat;

import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.CalculatorContract;
import app.calc.result.CalcResult;
import app.calc.result.DecimalResult;
import app.calc.task.CalcTask;
import app.calc.ui2.DisplayContract;
import app.calc.ui2.MatrixSession;
import app.core2.PreferenceStore;
import app.engine.eval.EvalContext;
import app.graph.GraphColorPicker;
import app.graph.model.CartesianFunction;
import app.graph.model.GraphItem;
import app.math.parse.Formatter;
import app.matrix.ArrayExpression;
import app.matrix.ExpressionList;
import app.matrix.ui.MatrixPresenter;
import app.stat.menu.StatKeyboard;
import app.stat.token.StatTokenFactory;
import app.stats.regression.ExtendedStatisticsFormula;
import app.stats.regression.FormulaBundle;
import app.stats.regression.LinearRegressionFormula;
import app.stats.regression.RegressionType;
import app.stats.regression.StatisticsFormula;
import com.nstudio.calc.casio.modern.R;
import evaluator.config.EvaluateConfig;

/**
 * The presenter of STAT: evaluates like MATRIX, and computes (StatCalcFactory) the statistics of
 * the data table for the config's regression type: the 1-variable and 2-variable lists, the
 * regression coefficients, and the fitted curve for the graph.
 */
public class StatDisplayAction extends MatrixPresenter implements StatContract.CellActions {

    public StatDisplayAction(AppCompatActivity activity, DisplayContract.MatrixDisplayView view,
                             CalculatorContract.EditorView keyboard) {
        super(activity, view, keyboard);
    }

    /** Outside the editor an input may hold statistics: the mode's handler picks how it is evaluated. */
    @Override
    public void showResultWithCalcMode(ExpressionList list, CalcTask.CalcListener callback, EvaluateConfig settings) {
        // The session's presenter must be a StatKeyboard; any other presenter there makes this
        // cast throw ClassCastException.
        evaluateWithPanel(list, ((StatKeyboard) MatrixSession.current().getPresenter()).createCalculator(), settings, callback);
    }

    @Override
    public boolean isFrequencyOn() {
        // When the preference has never been saved, frequency counts as off.
        return PreferenceManager.getDefaultSharedPreferences(getActivity())
                .getBoolean(getString(R.string.key_pref_stat_frequency), false);
    }

    @Override
    public void runOneVariable(CalcTask.CalcListener listener, EvaluateConfig config) {
        run(listener, config, 1);
    }

    @Override
    public void runTwoVariable(CalcTask.CalcListener listener, EvaluateConfig config) {
        run(listener, config, 2);
    }

    @Override
    public void runRegression(CalcTask.CalcListener listener, EvaluateConfig config) {
        run(listener, config, 3);
    }

    @Override
    public void runGraphRegression(CalcTask.CalcListener listener, EvaluateConfig config) {
        run(listener, config, 4);
    }

    /**
     * kind selects the computation: 1 one-variable, 2 two-variable, 3 coefficients, 4 curve. The
     * config passed here, not the factory's own settings argument, picks the regression type.
     */
    private void run(CalcTask.CalcListener listener, final EvaluateConfig config, final int kind) {
        evaluateWithPanel(new ExpressionList(), new CalcTask.ResultFactory() {
            @Override
            public CalcResult createResult(ExpressionList input, EvaluateConfig settings) {
                return compute(kind, config);
            }
        }, config, listener);
    }

    /** The table's rows as numbers, x, y and frequency columns (no y for 1 variable), empty rows left out. */
    static double[][] readTable(RegressionType type, EvaluateConfig config) {
        // A null type reads the table as single-variable.
        boolean single = type == null || type.isSingleVariable();
        ArrayExpression data = (single ? StatTokenFactory.newSingleVarToken()
                : StatTokenFactory.newPairedVarToken()).getMatrix();
        int width = single ? 1 : 2;
        // The table has a frequency column only when it has more columns than the data width: more
        // than 1 for single-variable, more than 2 for paired.
        boolean frequency = data.getColumns() > width;
        List<double[]> rows = new ArrayList<>();
        for (int r = 0; r < data.getRows(); r++) {
            boolean empty = true;
            // A row is skipped only when every cell is empty, the frequency cell included; a row
            // that is only partly filled is still evaluated.
            for (int c = 0; c < data.getColumns(); c++) empty &= data.getCell(r, c).isEmpty();
            if (empty) continue;
            double[] row = new double[width + 1];
            // The last slot defaults to frequency 1. With no frequency column a paired row is read
            // as {x, y, 1}.
            row[width] = 1;
            // When a frequency column exists, the loop bound grows by one so that the typed
            // frequency overwrites the default 1.
            for (int c = 0; c < width + (frequency ? 1 : 0); c++) {
                row[c] = EvalContext.getInstance().evaluate(Formatter.format(data.getCell(r, c), config), config)
                        .evalDouble();
            }
            rows.add(row);
        }
        // Rows are transposed into columns, with the frequency always last: t[1] for one variable
        // and t[2] for two variables, which is how compute indexes them.
        double[][] columns = new double[width + 1][rows.size()];
        for (int i = 0; i < rows.size(); i++) {
            for (int c = 0; c <= width; c++) columns[c][i] = rows.get(i)[c];
        }
        return columns;
    }

    private CalcResult compute(int kind, EvaluateConfig config) {
        RegressionType type = config.getVariableMode();
        StatCalcFactory stat = StatCalcFactory.getInstance();
        // The one-variable list always reads the single-column table, whatever regression type the
        // config holds.
        double[][] t = readTable(kind == 1 ? RegressionType.SINGLE_VAR : type, config);
        ExpressionList base = new ExpressionList();
        if (kind == 1) return new StatisticsFormula(base, results(stat.oneVariable(t[0], t[1])));
        if (kind == 2) return new ExtendedStatisticsFormula(base, results(stat.twoVariable(t[0], t[1], t[2])));
        double[] fit = stat.regression(type, t[0], t[1], t[2]);
        if (kind == 3) return new LinearRegressionFormula(base, results(fit), type);
        // Each placeholder becomes its coefficient in parentheses, so a = -1.5 gives "(-1.5)" and
        // a negative sign cannot merge with the operator before it.
        String curve = type.getExpressionTemplate().replace("$a", "(" + fit[0] + ")")
                .replace("$b", "(" + fit[1] + ")").replace("$c", "(" + fit[2] + ")").replace("$x", "x");
        List<GraphItem> items = new ArrayList<>();
        // The colour is picked against the list while it is still empty.
        items.add(new CartesianFunction(curve, GraphColorPicker.pickUnusedColor(
                PreferenceStore.from(getActivity()).getColorPalette(), items)));
        return new FormulaBundle(items);
    }

    private static List<CalcResult> results(double[] values) {
        List<CalcResult> list = new ArrayList<>();
        // Values keep their array order, which is the row order of the formula that receives them.
        for (double value : values) list.add(new DecimalResult(value));
        return list;
    }
}
