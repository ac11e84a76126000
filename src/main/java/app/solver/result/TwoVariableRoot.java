/*
 * Serializable result for a system with two unknowns: either x and y values, or a pair of flags
 * for no solution and infinitely many solutions. Equality and hashing cover both roots and both
 * flags, and they handle the null roots that the flag constructor leaves in place.
 */
package app.solver.result;

import app.calc.result.CalcResult;

import java.io.Serializable;

public class TwoVariableRoot implements Serializable {
    private CalcResult x, y;
    /**
     * Both flags are false after the root constructor; the flag constructor sets them and leaves x
     * and y null.
     */
    private boolean noSolution, infiniteSol;
    /**
     * shortValue, charSequence and error are left out of equals, hashCode and toString.
     */
    private Short shortValue;
    private CharSequence charSequence;
    protected ClassCastException error;

    public TwoVariableRoot(CalcResult x, CalcResult y) {
        this.x = x;
        this.y = y;
    }

    public TwoVariableRoot(boolean noSolution, boolean infiniteSolution) {
        this.noSolution = noSolution;
        this.infiniteSol = infiniteSolution;
    }

    public CalcResult getX() {
        return x;
    }

    public CalcResult getY() {
        return y;
    }

    public boolean hasNoSolution() {
        return noSolution;
    }

    public boolean hasInfiniteSolution() {
        return infiniteSol;
    }

    public Thread createThread(){ return null; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TwoVariableRoot)) return false;
        TwoVariableRoot that = (TwoVariableRoot) o;
        // Handles null roots, so two flag-only results with the same flags are equal because both
        // roots are null on each side.
        return noSolution == that.noSolution &&
                infiniteSol == that.infiniteSol &&
                (getX() != null ? getX().equals(that.getX()) : that.getX() == null) &&
                (getY() != null ? getY().equals(that.getY()) : that.getY() == null);
    }

    @Override
    public int hashCode() {
        // A null root contributes 0; for example, a no-solution result with null roots hashes as
        // ((0*31+0)*31+1)*31+0 = 31.
        int result = (getX() != null ? getX().hashCode() : 0);
        result = 31 * result + (getY() != null ? getY().hashCode() : 0);
        result = 31 * result + (noSolution ? 1 : 0);
        result = 31 * result + (infiniteSol ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the fields directly, so null roots appear as the text null.
        return "TwoVariableRoot{" +
                "x=" + x +
                ", y=" + y +
                ", noSolution=" + noSolution +
                ", infiniteSol=" + infiniteSol +
                '}';
    }


}
