package app.modes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.stat.StatCalcFactory;
import app.stats.regression.RegressionType;
import evaluator.error.parse.IntegerException;

/** The statistics STAT computes from its data table. */
public class StatModeTest {
    private final StatCalcFactory stat = StatCalcFactory.getInstance();

    @Test
    public void oneVariableMeanAndPopulationSigma() {
        double[] list = stat.oneVariable(new double[]{2, 4, 4, 4, 5, 5, 7, 9}, null);
        assertEquals(5, list[0], 1e-12);
        assertEquals(2, list[4], 1e-12);
        // n, min, Q1, median, Q3, max
        assertArrayEquals(new double[]{8, 2, 4, 4.5, 6, 9}, java.util.Arrays.copyOfRange(list, 7, 13), 1e-12);
        // a frequency column counts a row that many times
        assertArrayEquals(list, stat.oneVariable(new double[]{2, 4, 5, 7, 9}, new double[]{1, 3, 2, 1, 1}), 1e-12);
    }

    @Test
    public void linearRegressionThroughThreePoints() {
        assertArrayEquals(new double[]{0, 2, 1},
                stat.regression(RegressionType.LINEAR_REG, new double[]{1, 2, 3}, new double[]{2, 4, 6}, null), 1e-12);
    }

    @Test
    public void curvedRegressionsFitTheirOwnShapes() {
        assertArrayEquals(new double[]{1, 0, 1, 1}, stat.regression(RegressionType.QUADRATIC_REG,
                new double[]{0, 1, 2, 3}, new double[]{1, 2, 5, 10}, null), 1e-9);
        assertArrayEquals(new double[]{2, 2, 1}, stat.regression(RegressionType.POWER_REG,
                new double[]{1, 2, 4}, new double[]{2, 8, 32}, null), 1e-9);
        assertArrayEquals(new double[]{3, 2, 1}, stat.regression(RegressionType.AB_EXPONENTIAL_REG,
                new double[]{0, 1, 2}, new double[]{3, 6, 12}, null), 1e-9);
    }

    @Test
    public void twoVariableListHoldsSumOfProducts() {
        double[] list = stat.twoVariable(new double[]{1, 2, 3}, new double[]{2, 4, 6}, null);
        assertEquals(23, list.length);
        assertEquals(28, list[15], 1e-12);
    }

    @Test(expected = IntegerException.class)
    public void emptyDataTableIsTheEmptyInputError() {
        stat.oneVariable(new double[0], null);
    }
}
