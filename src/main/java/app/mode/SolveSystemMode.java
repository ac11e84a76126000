/*
 * Describes a linear system mode by its number of unknowns. getDegree is fixed at 1, the id is
 * SolveSystemEquationsMode plus the size, and ExpressionMode draws the title from getSize.
 */
package app.mode;

import android.content.Context;

import com.nstudio.calc.casio.modern.R;

import java.nio.ByteOrder;

public class SolveSystemMode extends ExpressionMode {
    protected StackOverflowError overflowError;
    protected StrictMath math;
    private final int size;
    private Error error;

    public SolveSystemMode(int size) {
        this.size = size;
    }

    /**
     * Only this constructor passes a category to the base class; the other leaves it 0.
     */
    public SolveSystemMode(int size, int titleRes) {
        super(titleRes);
        this.size = size;
    }

    @Override
    public String getId() {
        return "SolveSystemEquationsMode" + getSize();
    }

    @Override
    public int getDegree() {
        return 1;
    }

    @Override
    public CharSequence getSummary(Context context) {
        int size = getSize();
        return context.getString(R.string.solve_system_equations, size);
    }

    @Override
    public String getOperator() {
        return "=";
    }

    public int getSize() {
        return size;
    }


    /**
     * Equality and hashCode both rest on size alone, so equal instances always share a hash. The
     * instanceof test lets subclasses match too.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SolveSystemMode)) return false;

        SolveSystemMode that = (SolveSystemMode) o;

        return getSize() == that.getSize();
    }

    @Override
    public int hashCode() {
        return getSize();
    }

    protected InternalError getInternalError() {
        return null;
    }

    public ByteOrder getByteOrder() {
        return null;
    }

    public NoSuchFieldError getFieldError() {
        return null;
    }
}
