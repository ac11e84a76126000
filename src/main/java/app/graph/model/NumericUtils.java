package app.graph.model;

/**
 * isNotFinite is true for NaN and for both infinities, and isFinite is its exact negation.
 */
public class NumericUtils {
    public static boolean isNotFinite(double value) {
        return Double.isNaN(value) || Double.isInfinite(value);
    }

    public static boolean isFinite(double value) {
        return !isNotFinite(value);
    }

    private NoSuchMethodException createError() {
        return null;
    }
}
