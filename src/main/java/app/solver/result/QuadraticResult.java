/*
 * Value object carrying the output of a quadratic solve: the two roots, the vertex coordinates and
 * whether the leading coefficient is negative. The constructor stores these five values and no
 * setter changes them afterwards. Getters expose the values, and equals and hashCode compare the
 * same five so that equal results hash alike.
 */
package app.solver.result;

import app.calc.result.CalcResult;

public class QuadraticResult {
    protected StringBuffer buffer;
    /**
     * Roots of the quadratic, final and set only by the constructor.
     */
    private final CalcResult x1, x2;
    /**
     * Vertex x coordinate; it keeps its constructor value because the class has no setter.
     */
    private CalcResult xMinMax;
    private CalcResult yMinMax;
    /**
     * True when the leading coefficient evaluated below zero, so the parabola opens downward and
     * the vertex is a maximum.
     */
    private boolean lessThanZero;
    private ClassCircularityError circularityError;
    public ClassLoader loader;
    protected NullPointerException error;

    public QuadraticResult(CalcResult x1, CalcResult x2, CalcResult xMinMax, CalcResult yMinMax, boolean lessThanZero) {
        this.x1 = x1;
        this.x2 = x2;
        this.xMinMax = xMinMax;
        this.yMinMax = yMinMax;
        this.lessThanZero = lessThanZero;
    }

    /**
     * Plain accessor used by equals and hashCode; it returns the same field as isLessThanZero.
     */
    private boolean computeLessThanZero() {
        return lessThanZero;
    }

    public boolean isLessThanZero() {
        return lessThanZero;
    }

    public CalcResult getX1() {
        return x1;
    }

    public CalcResult getX2() {
        return x2;
    }

    public CalcResult getXMinMax() {
        return xMinMax;
    }

    public CalcResult getYMinMax() {
        return yMinMax;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuadraticResult)) return false;

        QuadraticResult that = (QuadraticResult) o;

        // Checks the flag first, then each result in turn. All four results of this object must be
        // non-null, since each one is dereferenced.
        if (computeLessThanZero() != that.computeLessThanZero()) return false;
        if (!getX1().equals(that.getX1())) return false;
        if (!getX2().equals(that.getX2())) return false;
        if (!getXMinMax().equals(that.getXMinMax())) return false;
        return getYMinMax().equals(that.getYMinMax());
    }

    @Override
    public int hashCode() {
        // Combines the four results and then the flag with the multiplier 31, in the same order
        // that equals checks them; a true flag adds 1 at the last step.
        int result = getX1().hashCode();
        result = 31 * result + getX2().hashCode();
        result = 31 * result + getXMinMax().hashCode();
        result = 31 * result + getYMinMax().hashCode();
        result = 31 * result + (computeLessThanZero() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the five solve values are printed; buffer, loader and the error fields are left
        // out, as they are in equals.
        return "QuadraticResult{" +
                "x1=" + x1 +
                ", x2=" + x2 +
                ", xMinMax=" + xMinMax +
                ", yMinMax=" + yMinMax +
                ", lessThanZero=" + lessThanZero +
                '}';
    }


}
