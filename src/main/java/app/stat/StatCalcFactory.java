package app.stat;

import java.util.regex.Pattern;

import app.calc.result.CalcResult;
import app.engine.eval.EvalContext;
import app.math.parse.Formatter;
import app.matrix.ExpressionList;
import app.matrix.ui.MatrixPresenter;
import app.stats.regression.RegressionType;
import evaluator.config.EvaluateConfig;
import evaluator.error.parse.IntegerException;

/**
 * The statistics of the STAT data table: the 1-variable list (StatisticsFormula's 13 rows), the
 * 2-variable list (ExtendedStatisticsFormula's 23 rows) and the coefficients of the eight
 * regression types (LinearRegressionFormula's rows: a, b[, c], r). A frequency column repeats
 * each row; with no frequency every row counts once. No data is the empty-input error. An input
 * typed with statistics in it is evaluated with their values.
 */
public class StatCalcFactory {
    private static final StatCalcFactory INSTANCE = new StatCalcFactory();
    private static boolean distributionsDefined;

    public static StatCalcFactory getInstance() {
        return INSTANCE;
    }

    private static final String[] ONE_VARIABLE = {"MeanX", "SumX", "SumX2", "PopulationStd2X", "PopulationStdX",
            "SampleStd2X", "SampleStdX", "NumberOfItem", "MinX", "Quantile1", "med", "Quantile3", "MaxX"};
    private static final String[] TWO_VARIABLE = {"MeanX", "SumX", "SumX2", "PopulationStd2X", "PopulationStdX",
            "SampleStd2X", "SampleStdX", "NumberOfItem", "MeanY", "SumY", "SumY2", "PopulationStd2Y", "PopulationStdY",
            "SampleStd2Y", "SampleStdY", "SumXY", "SumX3", "SumX2Y", "SumX4", "MinX", "MaxX", "MinY", "MaxY"};

    /** x from y for each two-variable type (the quadratic's first root). */
    private static final String[] ESTIMATE_X = {null, "(y-$a)/$b", "(-$b+Sqrt($b^2-4*$c*($a-y)))/(2*$c)",
            "E^((y-$a)/$b)", "Log(y/$a)/$b", "Log(y/$a)/Log($b)", "(y/$a)^(1/$b)", "$b/(y-$a)"};

    /**
     * An input typed in STAT: each statistic in it (its key: MeanX, SumX2, ACoefficient, ...) stands
     * for its value over the data table of the config's type, and P(, Q(, R( are the standard
     * normal distribution's P(t), Q(t) = P(t) - 1/2 and R(t) = 1 - P(t); x⇨t is (x - x̄)/σx, and x̂, ŷ
     * the estimates of the regression.
     */
    public CalcResult build(ExpressionList input, EvaluateConfig config) {
        if (!distributionsDefined) {
            EvalContext.getInstance().evaluate("CDFNormalDistP(t_):=1/2+Erf(t/Sqrt(2))/2");
            EvalContext.getInstance().evaluate("CDFNormalDistQ(t_):=Erf(t/Sqrt(2))/2");
            EvalContext.getInstance().evaluate("CDFNormalDistR(t_):=1/2-Erf(t/Sqrt(2))/2");
            distributionsDefined = true;
        }
        String text = Formatter.format(input, config);
        RegressionType type = config.getVariableMode() == null ? RegressionType.SINGLE_VAR : config.getVariableMode();
        String[] keys = type.isSingleVariable() ? ONE_VARIABLE : TWO_VARIABLE;
        if (!Pattern.compile("\\b(" + String.join("|", keys) + "|[ABC]Coefficient|DCorrelation|NormalizeVariate|Estimate[XY])\\b")
                .matcher(text).find()) {
            return MatrixPresenter.evaluate(input, config);
        }
        double[][] t = StatDisplayAction.readTable(type, config);
        double[] values = type.isSingleVariable() ? oneVariable(t[0], t[1]) : twoVariable(t[0], t[1], t[2]);
        EvalContext cas = EvalContext.getInstance();
        if (type.isSingleVariable()) {
            cas.evaluate("NormalizeVariate(t_):=(t-" + number(values[0]) + ")/" + number(values[4]));
        } else {
            double[] fit = regression(type, t[0], t[1], t[2]);
            String a = number(fit[0]), b = number(fit[1]), c = number(fit.length > 3 ? fit[2] : 0);
            text = text.replaceAll("\\bACoefficient\\b", a).replaceAll("\\bBCoefficient\\b", b)
                    .replaceAll("\\bCCoefficient\\b", c).replaceAll("\\bDCorrelation\\b", number(fit[fit.length - 1]));
            cas.evaluate("EstimateY(x_):=" + type.getExpressionTemplate().replace("ln(", "Log(")
                    .replace("$a", a).replace("$b", b).replace("$c", c).replace("$x", "x"));
            cas.evaluate("EstimateX(y_):=" + ESTIMATE_X[type.ordinal()].replace("$a", a).replace("$b", b).replace("$c", c));
        }
        for (int i = 0; i < keys.length; i++) {
            text = text.replaceAll("\\b" + keys[i] + "\\b", number(values[i]));
        }
        return EvalContext.evaluateExpression(text, config);
    }

    /** A value as the CAS reads it (no exponent notation); no value (s of one row) is Indeterminate. */
    private static String number(double value) {
        return Double.isFinite(value) ? "(" + java.math.BigDecimal.valueOf(value).toPlainString() + ")" : "Indeterminate";
    }

    /** x̄, Σx, Σx², σ²x, σx, s²x, sx, n, min, Q1, med, Q3, max. */
    public double[] oneVariable(double[] x, double[] freq) {
        Sums s = new Sums(x, x, freq);
        double[] sorted = expand(x, freq);
        return new double[]{s.meanX(), s.sx, s.sxx, s.popVarX(), Math.sqrt(s.popVarX()), s.sampleVarX(),
                Math.sqrt(s.sampleVarX()), s.n, sorted[0], lowerHalfMedian(sorted), median(sorted, 0, sorted.length),
                upperHalfMedian(sorted), sorted[sorted.length - 1]};
    }

    /**
     * x̄, Σx, Σx², σ²x, σx, s²x, sx, n, ȳ, Σy, Σy², σ²y, σy, s²y, sy, Σxy, Σx³, Σx²y, Σx⁴, minX, maxX,
     * minY, maxY.
     */
    public double[] twoVariable(double[] x, double[] y, double[] freq) {
        Sums s = new Sums(x, y, freq);
        Sums t = new Sums(y, x, freq);
        return new double[]{s.meanX(), s.sx, s.sxx, s.popVarX(), Math.sqrt(s.popVarX()), s.sampleVarX(),
                Math.sqrt(s.sampleVarX()), s.n, t.meanX(), t.sx, t.sxx, t.popVarX(), Math.sqrt(t.popVarX()),
                t.sampleVarX(), Math.sqrt(t.sampleVarX()), s.sxy, s.sx3, s.sx2y, s.sx4, min(x), max(x), min(y), max(y)};
    }

    /**
     * The coefficients of the type's template (a, b, and c for the quadratic) and r. The
     * exponential, power and logarithmic types are linear fits of the transformed data
     * (ln y, ln x, 1/x), r being the correlation of that fit.
     */
    public double[] regression(RegressionType type, double[] x, double[] y, double[] freq) {
        switch (type) {
            case QUADRATIC_REG:
                return quadratic(x, y, freq);
            case LOGARITHMIC_REG: {
                double[] f = linear(map(x, Math::log), y, freq);
                return f;
            }
            case E_EXPONENTIAL_REG: {
                double[] f = linear(x, map(y, Math::log), freq);
                return new double[]{Math.exp(f[0]), f[1], f[2]};
            }
            case AB_EXPONENTIAL_REG: {
                double[] f = linear(x, map(y, Math::log), freq);
                return new double[]{Math.exp(f[0]), Math.exp(f[1]), f[2]};
            }
            case POWER_REG: {
                double[] f = linear(map(x, Math::log), map(y, Math::log), freq);
                return new double[]{Math.exp(f[0]), f[1], f[2]};
            }
            case INVERSE_REG:
                return linear(map(x, v -> 1 / v), y, freq);
            default:
                return linear(x, y, freq);
        }
    }

    /** y = a + b·x by least squares: a, b, r. */
    private static double[] linear(double[] x, double[] y, double[] freq) {
        Sums s = new Sums(x, y, freq);
        double sxx = s.sxx - s.sx * s.sx / s.n;
        double syy = s.syy - s.sy * s.sy / s.n;
        double sxy = s.sxy - s.sx * s.sy / s.n;
        double b = sxy / sxx;
        double a = (s.sy - b * s.sx) / s.n;
        return new double[]{a, b, sxy / Math.sqrt(sxx * syy)};
    }

    /** y = a + b·x + c·x² by least squares (the normal equations): a, b, c, r (√R²). */
    private static double[] quadratic(double[] x, double[] y, double[] freq) {
        Sums s = new Sums(x, y, freq);
        double[][] m = {{s.n, s.sx, s.sxx, s.sy}, {s.sx, s.sxx, s.sx3, s.sxy}, {s.sxx, s.sx3, s.sx4, s.sx2y}};
        for (int col = 0; col < 3; col++) {
            int pivot = col;
            for (int row = col + 1; row < 3; row++) {
                if (Math.abs(m[row][col]) > Math.abs(m[pivot][col])) pivot = row;
            }
            double[] swap = m[col];
            m[col] = m[pivot];
            m[pivot] = swap;
            for (int row = 0; row < 3; row++) {
                if (row == col) continue;
                double k = m[row][col] / m[col][col];
                for (int c = col; c < 4; c++) m[row][c] -= k * m[col][c];
            }
        }
        double a = m[0][3] / m[0][0], b = m[1][3] / m[1][1], c = m[2][3] / m[2][2];
        double residual = 0, total = 0, mean = s.sy / s.n;
        for (int i = 0; i < x.length; i++) {
            double w = freq == null ? 1 : freq[i];
            double fit = a + b * x[i] + c * x[i] * x[i];
            residual += w * (y[i] - fit) * (y[i] - fit);
            total += w * (y[i] - mean) * (y[i] - mean);
        }
        return new double[]{a, b, c, Math.sqrt(1 - residual / total)};
    }

    /** The weighted sums of x, y and their powers. */
    private static final class Sums {
        double n, sx, sy, sxx, syy, sxy, sx3, sx4, sx2y;

        Sums(double[] x, double[] y, double[] freq) {
            for (int i = 0; i < x.length; i++) {
                double w = freq == null ? 1 : freq[i];
                n += w;
                sx += w * x[i];
                sy += w * y[i];
                sxx += w * x[i] * x[i];
                syy += w * y[i] * y[i];
                sxy += w * x[i] * y[i];
                sx3 += w * x[i] * x[i] * x[i];
                sx4 += w * x[i] * x[i] * x[i] * x[i];
                sx2y += w * x[i] * x[i] * y[i];
            }
            if (n <= 0) {
                throw new IntegerException();
            }
        }

        double meanX() {
            return sx / n;
        }

        double popVarX() {
            return sxx / n - meanX() * meanX();
        }

        double sampleVarX() {
            return (sxx - sx * sx / n) / (n - 1);
        }
    }

    private interface Transform {
        double apply(double v);
    }

    private static double[] map(double[] values, Transform transform) {
        double[] out = new double[values.length];
        for (int i = 0; i < values.length; i++) out[i] = transform.apply(values[i]);
        return out;
    }

    /** Each value repeated by its (whole) frequency, sorted. */
    private static double[] expand(double[] x, double[] freq) {
        java.util.ArrayList<Double> all = new java.util.ArrayList<>();
        for (int i = 0; i < x.length; i++) {
            long times = freq == null ? 1 : Math.round(freq[i]);
            for (long k = 0; k < times; k++) all.add(x[i]);
        }
        double[] out = new double[all.size()];
        for (int i = 0; i < out.length; i++) out[i] = all.get(i);
        java.util.Arrays.sort(out);
        return out;
    }

    private static double median(double[] sorted, int from, int to) {
        int count = to - from;
        int mid = from + count / 2;
        return count % 2 == 1 ? sorted[mid] : (sorted[mid - 1] + sorted[mid]) / 2;
    }

    /** Q1: the median of the lower half (the middle value of an odd count left out). */
    private static double lowerHalfMedian(double[] sorted) {
        return sorted.length == 1 ? sorted[0] : median(sorted, 0, sorted.length / 2);
    }

    private static double upperHalfMedian(double[] sorted) {
        return sorted.length == 1 ? sorted[0] : median(sorted, (sorted.length + 1) / 2, sorted.length);
    }

    private static double min(double[] values) {
        double m = values[0];
        for (double v : values) m = Math.min(m, v);
        return m;
    }

    private static double max(double[] values) {
        double m = values[0];
        for (double v : values) m = Math.max(m, v);
        return m;
    }
}
