/*
 * Evaluates a unit-converter expression and converts the number between two units. calculate
 * validates the expression list, requires both units, formats the list to a string and evaluates
 * it numerically with the shared symbolic engine under EvalContext's lock. It rejects non-real
 * results, then converts the value as a BigDecimal through the source unit's measure. The
 * converted number is wrapped as a one-element ExpressionList in an ExpressionResult. The
 * unit-less evaluate method of Evaluator is not supported and throws.
 */
package app.converter;

import java.io.InvalidObjectException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.ByteBuffer;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

import app.base.CalculatorContract;
import app.model.Unit;
import app.expr.value.NumberElement;
import app.engine.eval.EvalContext;
import app.engine.eval.Evaluator;
import evaluator.config.EvaluateConfig;
import evaluator.error.ConversionException;
import evaluator.error.parse.ExpressionParseException;
import app.calc.result.CalcResult;
import app.calc.result.ExpressionResult;
import app.math.parse.Formatter;
import app.math.parse.FormulaValidator;
import app.matrix.ExpressionList;

public class Calculator implements Evaluator {
    /**
     * FormulaValidator.validate runs before the unit check. If either unit is null, an
     * ExpressionParseException is thrown and nothing is evaluated.
     */
    public CalcResult calculate(CalculatorContract.CalculatorView view, ExpressionList convertedExpr,
                                EvaluateConfig evaluateConfig, Unit sourceUnit, Unit destUnit) {
        FormulaValidator.validate(convertedExpr);
        if (sourceUnit == null || destUnit == null)
            throw new ExpressionParseException("Select source unit and target unit before calculate");
        String input = Formatter.format(convertedExpr, evaluateConfig);

        IExpr value;
        // The engine is shared: it is used under EvalContext's lock, as its own methods use it.
        synchronized (EvalContext.getInstance()) {
            org.matheclipse.core.eval.ExprEvaluator engine = EvalContext.getInstance().getEngine();
            // The inner eval parses and evaluates the formatted string. Wrapping that in F.N and
            // evaluating again asks the engine for a numeric value, so exact forms such as
            // fractions come back as decimals.
            value = engine.eval(F.N(engine.eval(input)));
        }
        // Complex and symbolic results stop here, so only real values reach the BigDecimal
        // conversion below.
        if (!value.isReal()) {
            throw new ConversionException("Not a real number");
        }
        // convert the evaluated value to a decimal number, then to the target unit
        String numberStr = Formatter.toDecimalString(value.re());
        // If the decimal string is not in a form BigDecimal accepts, this constructor throws
        // NumberFormatException.
        BigDecimal bigResult = new BigDecimal(numberStr);
        // The view's activity is passed through to the unit of measure along with the target
        // measure.
        bigResult = sourceUnit.getUnitOfMeasure().convert(view.getActivity(), bigResult, destUnit.getUnitOfMeasure());
        ExpressionList resultExpr = new ExpressionList();
        resultExpr.add(new NumberElement(bigResult));
        CalcResult calcResult = new ExpressionResult(resultExpr);
        return calcResult;
    }

    public InvalidObjectException getInvalidObjectException() {
        return null;
    }

    private Comparable getComparable() {
        return null;
    }

    @Override
    public CalcResult evaluate(ExpressionList exprList, EvaluateConfig evaluateConfig) {
        // Only calculate is usable on this class; the generic Evaluator entry point throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    protected MathContext getMathContext() {
        return null;
    }

    protected Exception exception;

    private Iterable getIterable() {
        return null;
    }

    protected ByteBuffer byteBuffer;

    public StringBuffer stringBuffer;
}
