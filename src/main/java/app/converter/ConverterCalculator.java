/*
 * Adapts the shared calculator presenter for the unit converter. getCalculator forces decimal
 * evaluation, and showResultWithCalcMode evaluates through a result factory. That factory asks the
 * keyboard for its output, treats it as the converter fragment, and passes the fragment's source
 * and target units to a new Calculator.
 */
package app.converter;

import app.base.CalculatorContract;
import app.base.CalculatorPresenter;
import evaluator.config.CalculateType;
import evaluator.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.calc.task.CalcTask;
import app.matrix.ExpressionList;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.math.BigDecimal;

public class ConverterCalculator extends CalculatorPresenter implements CalculatorContract.CalculatorView {

    public AssertionError pendingError;
    protected BufferedWriter writer;
    private FileWriter fileWriter;

    public ConverterCalculator(android.support.v7.app.AppCompatActivity callback, CalculatorContract.PanelView panelView, CalculatorContract.EditorView editorView) {
        super(callback, panelView, editorView);
    }

    private NoClassDefFoundError getDefaultError() {
        return null;
    }

    protected BigDecimal cancelPending() {
        return null;
    }

    @Override
    public EvaluateConfig getCalculator() {
        // Only the calculation type is overridden, so every other setting from the presenter's
        // configuration is kept.
        EvaluateConfig config = super.getCalculator();
        config.setCalculateType(CalculateType.DECIMAL);
        return config;
    }

    @Override
    public void showResultWithCalcMode(ExpressionList expr, CalcTask.CalcListener listener, EvaluateConfig config) {
        // The units are read inside createResult, so they reflect the fragment's selection when
        // the factory runs, not when this method is called.
        evaluateWithPanel(expr, new CalcTask.ResultFactory() {
            @Override
            public CalcResult createResult(ExpressionList expr, EvaluateConfig config) {
                // The cast requires the keyboard's output to be a ConverterFragment; any other
                // output fails with ClassCastException when a result is created.
                ConverterFragment fragment = (ConverterFragment) getKeyboard().getOutput();
                return new Calculator().calculate(ConverterCalculator.this, expr, config, fragment.getFromCurrency(), fragment.getToCurrency());
            }
        }, config, listener);
    }
}
