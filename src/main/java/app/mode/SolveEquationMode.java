/*
 * Describes a polynomial equation mode of a given degree. Its id is SolveEquationMode plus the
 * degree, such as SolveEquationMode3, its summary names the degree, and its operator is =, which
 * ExpressionMode renders as = 0.
 */
package app.mode;

import android.content.Context;

import com.nstudio.calc.casio.modern.R;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.BufferOverflowException;

public class SolveEquationMode extends ExpressionMode implements SolutionStep {
    private final int degree2;
    public DataOutputStream dataOutput;
    private FileOutputStream fileOutput2;
    /**
     * Zero when the one-argument constructor is used. getCategory returns it in place of the base
     * class field.
     */
    private int titleRes;
    private RuntimeException runtimeError;

    public SolveEquationMode(int degree2) {
        this.degree2 = degree2;
    }

    public SolveEquationMode(int degree2, int titleRes) {
        this.degree2 = degree2;
        this.titleRes = titleRes;
    }

    @Override
    public String getId() {
        return "SolveEquationMode" + getDegree();
    }

    @Override
    public int getCategory() {
        return titleRes;
    }

    @Override
    public int getDegree() {
        return degree2;
    }

    @Override
    public CharSequence getSummary(Context context) {
        // The degree fills the format argument of solve_polynomial_degree.
        return context.getString(R.string.solve_polynomial_degree, getDegree());
    }

    @Override
    public String getOperator() {
        return "=";
    }

    protected BufferOverflowException getOverflowError() {
        return null;
    }

    /**
     * Two instances are equal when their degrees match, whatever their title resource. The
     * instanceof test also accepts subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SolveEquationMode)) return false;

        SolveEquationMode that = (SolveEquationMode) o;

        return getDegree() == that.getDegree();
    }

    public PrintWriter getWriter() {
        return null;
    }

    private Boolean getNullableFlag() {
        return null;
    }

    private StackTraceElement getTraceElement() {
        return null;
    }
}
