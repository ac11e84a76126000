package app.engine.eval;

import app.calc.result.CalcResult;
import app.calc.result.ComplexResult;
import app.calc.result.DecimalResult;
import app.calc.result.ExpressionResult;
import app.calc.result.FractionResult;
import app.math.parse.Formatter;
import app.matrix.ExpressionList;
import evaluator.config.CalculateType;
import evaluator.config.EvaluateConfig;
import evaluator.error.ConversionException;
import evaluator.error.parse.IntegerException;
import evaluator.error.parse.StreamException;
import expr.format.ExprUtils;

import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IComplexNum;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IFraction;
import org.matheclipse.core.interfaces.INum;
import org.matheclipse.parser.client.SyntaxError;
import org.matheclipse.parser.client.math.MathException;

/**
 * The CAS (Symja) behind the calculator: one evaluator for the whole app, which learns the rules
 * of MathRules when it is made. Token lists are parsed and printed as CAS input, evaluated, and the
 * value comes back as a result object. A CAS syntax error is a StreamException (syntax error),
 * a CAS math failure or a division by zero is a ConversionException (math error).
 */
public class EvalContext {
    private static EvalContext instance;

    private final ExprEvaluator evaluator;

    private EvalContext() {
        evaluator = new ExprEvaluator(false, (short) 100);
        for (String rule : MathRules.getDefaultRules()) {
            evaluator.eval(rule);
        }
    }

    public static synchronized EvalContext getInstance() {
        if (instance == null) {
            instance = new EvalContext();
        }
        return instance;
    }

    public ExprEvaluator getEvaluator() {
        return evaluator;
    }

    public ExprEvaluator getEngine() {
        return evaluator;
    }

    public static CalcResult evaluate(ExpressionList tokens, EvaluateConfig config) {
        return evaluate(tokens, config, true);
    }

    /**
     * Empty slots and unmatched brackets are reported by the parser (UnfilledPositionException,
     * UnbalancedBracketException, MissingParenthesisException).
     *
     * @param checkEmpty whether empty input is reported as such (IntegerException); callers that
     *                   checked it already pass false
     */
    public static CalcResult evaluate(ExpressionList tokens, EvaluateConfig config, boolean checkEmpty) {
        if (checkEmpty && tokens.isEmpty()) {
            throw new IntegerException();
        }
        String text = Formatter.format(tokens, config);
        EvalContext context = getInstance();
        return context.toResult(tokens, context.evaluate(text, config));
    }

    public static CalcResult evaluateExpression(String text, EvaluateConfig config) {
        EvalContext context = getInstance();
        IExpr value = context.evaluate(text, config);
        return context.toResult(Formatter.convert(context.parse(text)), value);
    }

    public static ExpressionList normalizeTokens(ExpressionList tokens) {
        return ExprUtils.normalizeTokens(tokens);
    }

    public static String format(ExpressionList tokens) {
        return Formatter.format(tokens);
    }

    /**
     * The text evaluated exactly, or as a decimal when the config asks for DECIMAL.
     */
    public synchronized IExpr evaluate(String text, EvaluateConfig config) {
        IExpr parsed = parse(text);
        if (config != null && config.getCalculateType() == CalculateType.DECIMAL) {
            parsed = F.N(parsed);
        }
        return evaluate(parsed);
    }

    public synchronized IExpr evaluate(IExpr value, EvaluateConfig config) {
        if (config != null && config.getCalculateType() == CalculateType.DECIMAL) {
            value = F.N(value);
        }
        return evaluate(value);
    }

    public synchronized IExpr evaluate(IExpr value) {
        IExpr result;
        try {
            result = evaluator.eval(value);
        } catch (SyntaxError e) {
            throw new StreamException(e);
        } catch (MathException e) {
            throw new ConversionException(e);
        } catch (ArithmeticException e) {
            throw new ConversionException(e.getMessage());
        }
        if (result.isComplexInfinity() || result.isIndeterminate()) {
            throw new ConversionException(result.isIndeterminate() ? "Indeterminate" : "Division by zero");
        }
        return result;
    }

    public synchronized IExpr evaluate(String text) {
        return evaluate(parse(text));
    }

    public IExpr evaluateRaw(String text) {
        return evaluate(text);
    }

    public IExpr evaluateValue(IExpr value) {
        return evaluate(value);
    }

    public IExpr process(IExpr value) {
        return evaluate(value);
    }

    public IExpr simplify(IExpr value) {
        return evaluate(F.Simplify(value));
    }

    /** CAS text read into a value, not evaluated. */
    public synchronized IExpr parse(String text) {
        try {
            return evaluator.parse(text);
        } catch (SyntaxError e) {
            throw new StreamException(e);
        } catch (MathException e) {
            throw new ConversionException(e);
        }
    }

    public ExpressionList convert(IExpr value) {
        return Formatter.convert(value);
    }

    public ExpressionList format(IExpr value) {
        return Formatter.convert(value);
    }

    /**
     * The result object of a value: a fraction, a decimal, a complex decimal, or the value's tokens.
     * A numeric value that still holds a function of numbers (Cos(Pi/9)) is given as its decimal.
     */
    CalcResult toResult(ExpressionList input, IExpr value) {
        if (value instanceof IFraction) {
            return new FractionResult((IFraction) value);
        }
        if (value instanceof INum) {
            return new DecimalResult(((INum) value).doubleValue());
        }
        if (value instanceof IComplexNum) {
            return new ComplexResult(input, value.re().evalDouble(), value.im().evalDouble());
        }
        if (!value.isNumber() && value.isNumericFunction() && hasFunction(value)) {
            return new DecimalResult(value.evalDouble());
        }
        return new ExpressionResult(Formatter.convert(value));
    }

    private static boolean hasFunction(IExpr value) {
        if (!(value instanceof IAST)) {
            return false;
        }
        IAST ast = (IAST) value;
        if (!ast.isPlus() && !ast.isTimes() && !ast.isPower()) {
            return true;
        }
        for (int i = 1; i < ast.size(); i++) {
            if (hasFunction(ast.get(i))) {
                return true;
            }
        }
        return false;
    }
}
