package app.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.preference.PreferenceManager;

import app.calc.result.CalcResult;
import app.calc.result.DecimalResult;
import app.calc.result.FractionResult;
import app.core2.PreferenceStore;
import app.editor.InputDisplay;
import app.engine.eval.EvalContext;
import app.expr.bracket.Brackets;
import app.expr.function.NamedFunction;
import app.expr.value.NumberElement;
import app.expr.value.ValueFactory;
import app.math.parse.Formatter;
import app.matrix.ExpressionList;
import app.operator.OperatorElement;
import app.stat.model.BlockTokenFactory;
import evaluator.config.AngleUnit;
import evaluator.config.CalculateType;
import evaluator.config.EvaluateConfig;
import evaluator.error.ConversionException;
import evaluator.error.parse.ExpressionParseException;
import evaluator.error.parse.IntegerException;
import evaluator.error.parse.UnfilledPositionException;
import numberformat.FormatStyle;
import numberformat.NumberFormatter;

import com.nstudio.calc.casio.modern.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * "=" of COMPUTE mode: keypad tokens through EvalContext.evaluate with the config the presenter
 * builds from the settings (EvaluateConfig.fromContext), then the result's display forms.
 */
@RunWith(RobolectricTestRunner.class)
public class ComputeTest {
    private Context context;
    private PreferenceStore store;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        store = PreferenceStore.getInstance(context);
    }

    /** The keypad's tokens for a text of digits, + - × ÷ ^ ( ) and s (sin). */
    private static ExpressionList keys(String typed) {
        ExpressionList list = new ExpressionList();
        for (char c : typed.toCharArray()) {
            switch (c) {
                case '+': list.add(OperatorElement.plus()); break;
                case '-': list.add(OperatorElement.minus()); break;
                case '*': list.add(OperatorElement.multiply()); break;
                case '/': list.add(OperatorElement.divide()); break;
                case '^': list.add(OperatorElement.power()); list.add(Brackets.createSuperscriptOpen()); break;
                case '}': list.add(Brackets.createSuperscriptClose()); break;
                case '(': list.add(Brackets.createParenthesesOpen()); break;
                case ')': list.add(Brackets.createParenthesesClose()); break;
                case 's': list.add(new NamedFunction("Sin")); break;
                case '.': list.add(ValueFactory.decimalPoint()); break;
                case '_': list.add(BlockTokenFactory.emptyBlockToken()); break;
                default: list.add(NumberFormatter.symbolFor(c));
            }
        }
        return list;
    }

    private CalcResult eval(String typed) {
        return EvalContext.evaluate(keys(typed), EvaluateConfig.fromContext(context));
    }

    private String shown(CalcResult result) {
        return Formatter.toText(result.toExpression(store));
    }

    @Test
    public void equalsGivesExactResults() {
        assertEquals("2", shown(eval("2*(3+4)/7")));
        CalcResult third = eval("1/3");
        assertTrue(third instanceof FractionResult);
        assertEquals("1÷3", Formatter.toText(third.getOutput()));
        CalcResult decimal = third.evaluate(store, EvaluateConfig.fromContext(context));
        assertTrue(decimal instanceof DecimalResult);
        assertTrue(shown(decimal), shown(decimal).startsWith("0.3333333333"));
        assertEquals("1267650600228229401496703205376", shown(eval("2^100}")));
        assertEquals("\u2212\u221E", shown(EvalContext.evaluate(Formatter.parse("Log(0)"), EvaluateConfig.fromContext(context))));
    }

    @Test
    public void sineFollowsTheAngleUnitSetting() {
        assertEquals(AngleUnit.DEGREE, EvaluateConfig.fromContext(context).getAngleUnit());
        CalcResult half = eval("s(30)");
        assertTrue(half instanceof FractionResult);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.pref_key_angle_unit), "RADIAN").commit();
        assertEquals(0.0, Double.parseDouble(shown(eval("s(0)"))), 0);
        assertEquals(AngleUnit.RADIAN, EvaluateConfig.fromContext(context).getAngleUnit());
        CalcResult exact = EvalContext.evaluate(Formatter.parse("Sin(Pi/3)"), EvaluateConfig.fromContext(context));
        assertEquals("\u221A(3)/2", InputDisplay.render(exact.toExpression(store)));
    }

    @Test
    public void badInputIsASyntaxErrorAndDivisionByZeroAMathError() {
        try {
            eval("2*(3+4");
            fail();
        } catch (ExpressionParseException expected) {
        }
        try {
            EvalContext.evaluate(new ExpressionList(), EvaluateConfig.fromContext(context));
            fail();
        } catch (IntegerException expected) {
        }
        try {
            eval("2+_");
            fail();
        } catch (UnfilledPositionException expected) {
        }
        try {
            eval("1/0");
            fail();
        } catch (ConversionException expected) {
        }
    }

    @Test
    public void precedenceAndAssociativity() {
        assertEquals("14", shown(eval("2+3*4")));
        assertEquals("512", shown(eval("2^3^2}}")));
        assertEquals("\u22124", shown(eval("-2^2}")));
        assertEquals("1", shown(eval("8-4-3")));
        assertEquals("16", shown(eval("8/2*4")));
        assertEquals("10", shown(eval("2(3+2)")));
        EvaluateConfig config = EvaluateConfig.fromContext(context);
        CalcResult mixed = eval("7/2").expand(store, config);
        assertEquals("3.5", shown(mixed.evaluate(store, config)));
    }

    @Test
    public void decimalSettingGivesDecimals() {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.key_fraction), "DECIMAL").commit();
        EvaluateConfig config = EvaluateConfig.fromContext(context);
        assertEquals(CalculateType.DECIMAL, config.getCalculateType());
        assertEquals("0.75", shown(EvalContext.evaluate(keys("3/4"), config)));
        assertEquals("2.5", shown(eval("2.5")));
        ExpressionList planck = new ExpressionList(new NumberElement("6.62607015E-34"), OperatorElement.multiply(), ValueFactory.two());
        assertEquals("1.32521403\u00D710\u207B\u00B3\u00B3", InputDisplay.render(EvalContext.evaluate(planck, config).toExpression(store)));
        assertEquals("1.235\u00D710\u2075", InputDisplay.render(NumberFormatter.formatToList(new NumberElement(123456), FormatStyle.SCI, 3, 3, 3)));
        assertEquals("3", InputDisplay.render(NumberFormatter.formatToList(new NumberElement("3.4"), FormatStyle.FIXED, 0, 0, 0)));
    }

    @Test
    public void startupAngleCheckPasses() {
        EvaluateConfig config = EvaluateConfig.create();
        config.setAngleUnit(AngleUnit.DEGREE);
        String result = EvalContext.evaluate(Formatter.parse("Cos(20)"), config).getOutput().toString();
        assertTrue(result, result.startsWith("[0.93969"));
    }
}
