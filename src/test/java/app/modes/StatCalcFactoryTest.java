/*
 * Exercises the statistics engine directly through its shared instance, with no screen: plain
 * arrays go to the one-variable, regression and two-variable entry points, and token lists go to
 * build for the normal-distribution functions. Each input lies exactly on a known curve or has a
 * known sum, so the expected arrays can be worked out by hand. A null last argument is the
 * unweighted case, as the first test shows by comparing it with explicit frequencies.
 */
package app.modes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.calc.result.CalcResult;
import app.expr.bracket.Brackets;
import app.expr.function.NamedFunction;
import app.expr.value.ValueFactory;
import app.math.parse.Formatter;
import app.matrix.ExpressionList;
import app.stat.StatCalcFactory;
import app.stat.model.Token;
import app.stat.token.StatFunctions;
import evaluator.config.CalculateType;
import evaluator.config.EvaluateConfig;
import app.stats.regression.RegressionType;

/** The rules of the statistics STAT computes from its data table: frequencies, the curved fits, the 2-variable list. */
public class StatCalcFactoryTest {
    private final StatCalcFactory stat = StatCalcFactory.getInstance();

    @Test
    public void aFrequencyColumnCountsARowThatManyTimes() {
        // The frequencies 1, 3, 2, 1, 1 add up to 8, the length of the expanded list, so both
        // calls must give the same statistics to within 1e-12.
        assertArrayEquals(stat.oneVariable(new double[]{2, 4, 4, 4, 5, 5, 7, 9}, null),
                stat.oneVariable(new double[]{2, 4, 5, 7, 9}, new double[]{1, 3, 2, 1, 1}), 1e-12);
    }

    @Test
    public void curvedRegressionsFitTheirOwnShapes() {
        // The points lie exactly on y = 1 + x²; for example, at x = 3 this gives 1 + 9 = 10.
        assertArrayEquals(new double[]{1, 0, 1, 1}, stat.regression(RegressionType.QUADRATIC_REG,
                new double[]{0, 1, 2, 3}, new double[]{1, 2, 5, 10}, null), 1e-9);
        // The points lie on y = 2x²; for example, at x = 4 this gives 2·16 = 32.
        assertArrayEquals(new double[]{2, 2, 1}, stat.regression(RegressionType.POWER_REG,
                new double[]{1, 2, 4}, new double[]{2, 8, 32}, null), 1e-9);
        // The points lie on y = 3·2^x; for example, at x = 2 this gives 3·4 = 12.
        assertArrayEquals(new double[]{3, 2, 1}, stat.regression(RegressionType.AB_EXPONENTIAL_REG,
                new double[]{0, 1, 2}, new double[]{3, 6, 12}, null), 1e-9);
    }

    @Test
    public void twoVariableListHoldsSumOfProducts() {
        // Entry 15 is Σxy = 1·2 + 2·4 + 3·6 = 2 + 8 + 18 = 28.
        double[] list = stat.twoVariable(new double[]{1, 2, 3}, new double[]{2, 4, 6}, null);
        assertEquals(23, list.length);
        assertEquals(28, list[15], 1e-12);
    }

    /** P(t), Q(t) and R(t) of the standard normal distribution, typed as the STAT menu types them. */
    @Test
    public void normalDistributionFunctions() {
        // DECIMAL makes the output a plain decimal number that Double.parseDouble can read.
        EvaluateConfig config = EvaluateConfig.create().setCalculateType(CalculateType.DECIMAL);
        // At t = 1, P is the normal CDF 0.841345, Q is P − 0.5 = 0.341345, and R is 1 − P =
        // 0.158655.
        double[] expected = {0.841345, 0.341345, 0.158655};
        NamedFunction[] functions = {StatFunctions.pCdfToken(), StatFunctions.qCdfToken(), StatFunctions.rCdfToken()};
        for (int i = 0; i < 3; i++) {
            // The tokens are the function, "(", the value 1 and ")", in that order.
            CalcResult result = stat.build(new ExpressionList(new Token[]{functions[i], Brackets.createParenthesesOpen(),
                    ValueFactory.one(), Brackets.createParenthesesClose()}), config);
            // The tolerance of 1e-6 allows for the six-digit rounding of the expected values.
            assertEquals(expected[i], Double.parseDouble(Formatter.format(result.getOutput())), 1e-6);
        }
    }
}
