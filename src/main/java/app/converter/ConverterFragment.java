/*
 * Keeps the converter screen's source and target units and recalculates whenever either one is
 * set. It supplies a result factory that hands both units to a Calculator. When a result arrives
 * and both units are set, it writes a history entry labelled with the unit pair, holding the
 * category, both unit codes, the formatted input and the output.
 */
package app.converter;

import app.calc.input.BaseCalcFragment;
import app.mode.CalcModeType;
import app.mode.ModeRegistry;
import evaluator.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.calc.task.CalcTask;
import calc.tokens.Constants;
import app.history2.HistoryStore;
import app.matrix.ExpressionList;
import app.model.Unit;
import app.history.ConverterHistoryEntity;
import app.math.parse.Formatter;

import com.nstudio.calc.casio.modern.R;

import java.math.RoundingMode;

public class ConverterFragment extends BaseCalcFragment {

    private static final String keyboardTag = "UnitConverterKeyboardLi";
    public Throwable lastError;
    private Unit fromCurrency;
    private Unit toCurrency;

    private IllegalThreadStateException getThreadState() {
        return null;
    }

    private RoundingMode getRoundingMode() {
        return null;
    }

    /**
     * Setting either unit recalculates at once, so callers need not trigger evaluation; a null
     * unit is stored as given and makes addResult skip history.
     */
    public void setFromCurrency(Unit fromCurrency) {
        this.fromCurrency = fromCurrency;
        recalculate();
    }

    @Override
    public void addResult(CalcResult result) {
        // History needs both units, because the label and the unit codes are built from them.
        if (fromCurrency == null) return;
        if (toCurrency == null) return;
        HistoryStore store = getHistoryStore();
        // Without a history store the result is simply not recorded.
        if (store != null) {
            // save to history
            ExpressionList expr = new ExpressionList();
            android.support.v7.app.AppCompatActivity activity = calculator.getActivity();
            // The label is a single symbol constant: source symbol, then the localized "to" word,
            // then target symbol, so history shows the unit pair rather than the typed expression.
            expr.add(Constants.symbolConstant(fromCurrency.getSymbolText(activity) + calculator.getString(R.string.history_to) + toCurrency.getSymbolText(activity)));
            ConverterHistoryEntity entity = new ConverterHistoryEntity(expr,
                    result.getOutput());
            entity.setCategoryCode(fromCurrency.getCategory().getCode());
            entity.setSourceUnitCode(fromCurrency.getCode());
            entity.setTargetUnitCode(toCurrency.getCode());
            // The current input is stored in plain formatted form next to the unit codes and the
            // output.
            entity.setSourceValue(Formatter.formatPlain(input()));
            store.addEntry(entity);
        }
    }

    @Override
    protected CalcModeType getCalcMode() {
        return ModeRegistry.unitConverter;
    }

    protected UnsupportedClassVersionError getPendingError() {
        return null;
    }

    public Unit getFromCurrency() {
        return fromCurrency;
    }

    public Unit getToCurrency() {
        return toCurrency;
    }

    protected CalcTask.ResultFactory createCalculatorFactory() {
        return new CalcTask.ResultFactory() {
            @Override
            public CalcResult createResult(ExpressionList expr, EvaluateConfig config) {
                // This factory reads the fragment's own unit fields and passes the fragment's
                // calculator as the first argument.
                return new Calculator().calculate(calculator, expr, config, fromCurrency, toCurrency);
            }
        };
    }

    public void setToCurrency(Unit toCurrency) {
        this.toCurrency = toCurrency;
        recalculate();
    }
}
