/*
 * Collects display labels and internal keys for statistical values and builds tokens from them.
 * Most factory methods pass a label and then a key to Constants.namedConstant. The three
 * normal-distribution functions instead go through FunctionLibrary.namedFunction with a one-letter
 * key first. The normalize and estimate tokens are PostfixOperator instances, each with its own
 * ConstantKind. A label and a key are tied together only inside the method that passes both, so a
 * rename has to keep that pairing.
 */
package app.stat.token;

import app.expr.ConstantKind;
import calc.tokens.Constants;
import app.expr.function.FunctionLibrary;
import app.expr.function.NamedFunction;
import app.stat.model.Token;
import app.operator.PostfixOperator;

import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONObject;

/**
 * Labels, internal keys and factory methods for statistical computation tokens such as sums, means,
 * population/sample standard deviations, five-number summary values, regression coefficients and
 * probability-related functions.
 */
public class StatFunctions {
    /**
     * Label for the sample y deviation; it sits apart from the other y labels but pairs with
     * SAMPLE_STD_Y in sampleStdYToken.
     */
    public static final String SAMPLE_STD_Y_LABEL = "sy (Sample standard derivation)";
    /**
     * Internal keys for count, means and deviations; each is paired with its label in the matching
     * factory method below.
     */
    public static final String NUMBER_OF_ITEM = "NumberOfItem";
    public static final String MEAN_X = "MeanX";
    public static final String POPULATION_STD_X = "PopulationStdX";
    public static final String POPULATION_STD2_X = "PopulationStd2X";
    public static final String SAMPLE_STD_X = "SampleStdX";
    public static final String SAMPLE_STD2_X = "SampleStd2X";
    public static final String MEAN_Y = "MeanY";
    public static final String POPULATION_STD2_Y = "PopulationStd2Y";
    public static final String POPULATION_STD_Y = "PopulationStdY";
    public static final String SAMPLE_STD2_Y = "SampleStd2Y";
    public static final String SAMPLE_STD_Y = "SampleStdY";
    /**
     * Shown text for the five-number summary values of x, plus the y minimum and maximum.
     */
    public static final String MIN_X_LABEL = "min(x)";
    public static final String MAX_X_LABEL = "max(x)";
    public static final String Q1_LABEL = "Q1";
    public static final String MEDIAN_LABEL = "Median";
    public static final String Q3_LABEL = "Q3";
    public static final String MIN_Y_LABEL = "min(y)";
    public static final String MAX_Y_LABEL = "max(y)";
    /**
     * Keys for the summary values, which differ from their labels; for example the label Q1 pairs
     * with the key Quantile1, so lookups must use the key.
     */
    public static final String MIN_X = "MinX";
    public static final String MAX_X = "MaxX";
    public static final String MED = "med";
    public static final String QUANTILE1 = "Quantile1";
    public static final String QUANTILE3 = "Quantile3";
    public static final String MIN_Y = "MinY";
    public static final String MAX_Y = "MaxY";
    public static final String SUM_X2_LABEL = "\u2211x\u00B2";
    /**
     * Regression labels; the r Correlation label pairs with the key D_CORRELATION, not with an
     * r-named key.
     */
    public static final String A_COEFFICIENT_LABEL = "A Coefficient";
    public static final String B_COEFFICIENT_LABEL = "B Coefficient";
    public static final String C_COEFFICIENT_LABEL = "C Coefficient";
    public static final String R_CORRELATION_LABEL = "r Correlation";
    /**
     * Used directly as the symbols of the two estimate postfix operators.
     */
    public static final String X_ESTIMATE_LABEL = "x\u0302";
    public static final String Y_ESTIMATE_LABEL = "y\u0302";
    public static final String A_COEFFICIENT = "ACoefficient";
    public static final String B_COEFFICIENT = "BCoefficient";
    public static final String C_COEFFICIENT = "CCoefficient";
    public static final String REGRESSION_EXPRESSION = "RegressionExpression";
    public static final String D_CORRELATION = "DCorrelation";
    public static final String ESTIMATE_X = "EstimateX";
    public static final String ESTIMATE_Y = "EstimateY";
    /**
     * One-letter keys passed as the first argument of namedFunction for the three CDF functions.
     */
    public static final String P_KEY = "P";
    public static final String Q_KEY = "Q";
    public static final String R_KEY = "R";
    public static final String NORMALIZE_T_LABEL = "\u21e8t";
    public static final String CDF_NORMAL_P = "CDFNormalDistP";
    public static final String CDF_NORMAL_Q = "CDFNormalDistQ";
    public static final String CDF_NORMAL_R = "CDFNormalDistR";
    public static final String NORMALIZE_VARIATE = "NormalizeVariate";
    /**
     * Remaining sum labels; each pairs with the Sum key of the same powers below, for example the
     * cubed-x label with SUM_X3.
     */
    public static final String SUM_X_LABEL = "\u2211x";
    public static final String SUM_Y2_LABEL = "\u2211y\u00B2";
    public static final String SUM_Y_LABEL = "\u2211y";
    public static final String SUM_XY_LABEL = "\u2211xy";
    public static final String SUM_X3_LABEL = "\u2211x\u00B3";
    public static final String SUM_X2Y_LABEL = "\u2211x\u00B2y";
    public static final String SUM_X4_LABEL = "\u2211x\u2074";
    public static final String SUM_X2 = "SumX2";
    public static final String SUM_X = "SumX";
    public static final String SUM_Y2 = "SumY2";
    public static final String SUM_Y = "SumY";
    public static final String SUM_XY = "SumXY";
    public static final String SUM_X3 = "SumX3";
    public static final String SUM_X2Y = "SumX2Y";
    public static final String SUM_X4 = "SumX4";
    /**
     * Descriptive labels for count, means and deviations; the squared-sigma and squared-s forms
     * pair with the Std2 keys.
     */
    public static final String NUMBER_OF_ITEMS_LABEL = "n (Number of items)";
    public static final String MEAN_X_LABEL = "Mean_x (Mean of x)";
    public static final String POP_STD_X_LABEL = "\u03C3x (Population standard derivation)";
    public static final String POP_STD2_X_LABEL = "\u03C3\u00B2x (Population standard derivation)";
    public static final String SAMPLE_STD_X_LABEL = "sx (Sample standard derivation)";
    public static final String SAMPLE_STD2_X_LABEL = "s\u00B2x (Sample standard derivation)";
    public static final String MEAN_Y_LABEL = "Mean_y";
    public static final String POP_STD2_Y_LABEL = "\u03C3\u00B2y (Population standard derivation)";
    public static final String POP_STD_Y_LABEL = "\u03C3y (Population standard derivation)";
    public static final String SAMPLE_STD2_Y_LABEL = "s\u00B2y (Sample standard derivation)";

    /**
     * Pairs the correlation label with D_CORRELATION; no other method here uses that key.
     */
    public static Token rCorrelationToken() {
        return Constants.namedConstant(R_CORRELATION_LABEL, D_CORRELATION);
    }

    public static Token aCoefficientToken() {
        return Constants.namedConstant(A_COEFFICIENT_LABEL, A_COEFFICIENT);
    }

    public static Token bCoefficientToken() {
        return Constants.namedConstant(B_COEFFICIENT_LABEL, B_COEFFICIENT);
    }

    public static Token cCoefficientToken() {
        return Constants.namedConstant(C_COEFFICIENT_LABEL, C_COEFFICIENT);
    }

    /**
     * Key first and CDF name second, the opposite of the label-then-key order of the namedConstant
     * calls in this class.
     */
    public static NamedFunction pCdfToken() {
        return FunctionLibrary.namedFunction(P_KEY, CDF_NORMAL_P);
    }

    public static NamedFunction qCdfToken() {
        return FunctionLibrary.namedFunction(Q_KEY, CDF_NORMAL_Q);
    }

    public static NamedFunction rCdfToken() {
        return FunctionLibrary.namedFunction(R_KEY, CDF_NORMAL_R);
    }

    /**
     * All three postfix factories pass the same 180 as the third argument and differ only in
     * symbol and ConstantKind.
     */
    public static Token normalizeVariateToken() {
        return new PostfixOperator(NORMALIZE_T_LABEL, ConstantKind.OPERATOR_NORMALIZE_VARIATE, 180);
    }

    public static Token estimateXToken() {
        return new PostfixOperator(X_ESTIMATE_LABEL, ConstantKind.OPERATOR_ESTIMATE_X, 180);
    }

    public static Token estimateYToken() {
        return new PostfixOperator(Y_ESTIMATE_LABEL, ConstantKind.OPERATOR_ESTIMATE_Y, 180);
    }

    private InputStreamReader createReaderStub() {
        return null;
    }

    public static Token sumX2Token() {
        return Constants.namedConstant(SUM_X2_LABEL, SUM_X2);
    }

    /**
     * Returns null whatever type and element are given, and reads neither, so callers always get
     * null from here.
     */
    public static Token tokenFromJson(ConstantKind type, JSONObject element) {
        return null;
    }

    protected RuntimeException createRuntimeStub() {
        return null;
    }

    public static Token sumXToken() {
        return Constants.namedConstant(SUM_X_LABEL, SUM_X);
    }

    public static Token sumY2Token() {
        return Constants.namedConstant(SUM_Y2_LABEL, SUM_Y2);
    }

    public static Token sumYToken() {
        return Constants.namedConstant(SUM_Y_LABEL, SUM_Y);
    }

    public static Token sumXYToken() {
        return Constants.namedConstant(SUM_XY_LABEL, SUM_XY);
    }

    public static Token sumX3Token() {
        return Constants.namedConstant(SUM_X3_LABEL, SUM_X3);
    }

    public static Token sumX2YToken() {
        return Constants.namedConstant(SUM_X2Y_LABEL, SUM_X2Y);
    }

    public static Token sumX4Token() {
        return Constants.namedConstant(SUM_X4_LABEL, SUM_X4);
    }

    /**
     * The key constant is singular NUMBER_OF_ITEM while the label constant is
     * NUMBER_OF_ITEMS_LABEL; they hold different strings.
     */
    public static Token numberOfItemToken() {
        return Constants.namedConstant(NUMBER_OF_ITEMS_LABEL, NUMBER_OF_ITEM);
    }

    public static Token meanXToken() {
        return Constants.namedConstant(MEAN_X_LABEL, MEAN_X);
    }

    /**
     * The Std and Std2 variants use different labels; swapping POP_STD_X_LABEL and
     * POP_STD2_X_LABEL would put the wrong text on each value.
     */
    public static Token popStdXToken() {
        return Constants.namedConstant(POP_STD_X_LABEL, POPULATION_STD_X);
    }

    public static Token popStd2XToken() {
        return Constants.namedConstant(POP_STD2_X_LABEL, POPULATION_STD2_X);
    }

    public static Token sampleStdXToken() {
        return Constants.namedConstant(SAMPLE_STD_X_LABEL, SAMPLE_STD_X);
    }

    public static Token sampleStd2XToken() {
        return Constants.namedConstant(SAMPLE_STD2_X_LABEL, SAMPLE_STD2_X);
    }

    public static Token meanYToken() {
        return Constants.namedConstant(MEAN_Y_LABEL, MEAN_Y);
    }

    public static Token popStdYToken() {
        return Constants.namedConstant(POP_STD_Y_LABEL, POPULATION_STD_Y);
    }

    public static Token popStd2YToken() {
        return Constants.namedConstant(POP_STD2_Y_LABEL, POPULATION_STD2_Y);
    }

    public static Token sampleStdYToken() {
        return Constants.namedConstant(SAMPLE_STD_Y_LABEL, SAMPLE_STD_Y);
    }

    public static Token sampleStd2YToken() {
        return Constants.namedConstant(SAMPLE_STD2_Y_LABEL, SAMPLE_STD2_Y);
    }

    public static Token minXToken() {
        return Constants.namedConstant(MIN_X_LABEL, MIN_X);
    }

    public static Token maxXToken() {
        return Constants.namedConstant(MAX_X_LABEL, MAX_X);
    }

    /**
     * Median label with the key "med", the only key in this class that starts with a lowercase
     * letter.
     */
    public static Token medianToken() {
        return Constants.namedConstant(MEDIAN_LABEL, MED);
    }

    public static Token quantile1Token() {
        return Constants.namedConstant(Q1_LABEL, QUANTILE1);
    }

    public static Token quantile3Token() {
        return Constants.namedConstant(Q3_LABEL, QUANTILE3);
    }

    /**
     * The y extremes use their own keys, MinY and MaxY, separate from the x keys.
     */
    public static Token minYToken() {
        return Constants.namedConstant(MIN_Y_LABEL, MIN_Y);
    }

    public static Token maxYToken() {
        return Constants.namedConstant(MAX_Y_LABEL, MAX_Y);
    }

    protected IOException createIoStub() {
        return null;
    }
}
