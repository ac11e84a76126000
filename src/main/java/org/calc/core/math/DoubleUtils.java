package org.calc.core.math;

public class DoubleUtils {
    /**
     * True for values that are zero up to the rounding left by repeated addition of a grid step.
     */
    public static boolean isZero(double value) {
        return Math.abs(value) < 1e-10;
    }
}
