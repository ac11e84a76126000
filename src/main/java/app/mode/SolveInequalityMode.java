/*
 * Describes a polynomial inequality mode by degree and operator, one of <, <=, > or >= as created
 * in ModeRegistry. The operator becomes part of the id, as in SolveInequalityMode2<.
 * getRelationSymbol turns the operator into the matching Symja relation symbol.
 */
package app.mode;

import android.content.Context;

import com.nstudio.calc.casio.modern.R;

import java.io.File;
import java.io.ObjectOutputStream;

import org.matheclipse.core.expression.S;

public class SolveInequalityMode extends ExpressionMode {
    private final int degree;
    private final String operator;

    public SolveInequalityMode(int degree, String operator) {
        this.degree = degree;
        this.operator = operator;
    }

    /**
     * Only this constructor sets a category, through the base class; the other leaves it 0.
     */
    public SolveInequalityMode(int degree, String operator, int titleRes) {
        super(titleRes);
        this.degree = degree;
        this.operator = operator;
    }

    @Override
    public String getId() {
        return "SolveInequalityMode" + getDegree() + operator;
    }

    @Override
    public int getDegree() {
        return degree;
    }

    @Override
    public CharSequence getSummary(Context context) {
        return context.getString(R.string.solve_inequality_degree, getDegree());
    }

    @Override
    public String getOperator() {
        return operator;
    }

    public org.matheclipse.core.interfaces.IBuiltInSymbol getRelationSymbol() {
        // Any other operator text ends in the RuntimeException below.
        switch (operator) {
            case "<":
                return S.Less;
            case "<=":
                return S.LessEqual;
            case ">":
                return S.Greater;
            case ">=":
                return S.GreaterEqual;
        }
        throw new RuntimeException("Can not determine " + operator);
    }

    /**
     * Equality needs the exact same class, degree and operator text, which matches the fields used
     * in hashCode below.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SolveInequalityMode that = (SolveInequalityMode) o;

        if (getDegree() != that.getDegree()) return false;
        return operator != null ? operator.equals(that.operator) : that.operator == null;

    }

    private ObjectOutputStream getOutputStream() {
        return null;
    }

    private File getFile() {
        return null;
    }

    @Override
    public int hashCode() {
        // For degree 2 and "<" this gives 31 × 2 + 60 = 122, since a one-character string hashes
        // to its char code.
        int result = getDegree();
        result = 31 * result + (operator != null ? operator.hashCode() : 0);
        return result;
    }

    public Long getLongStub() {
        return null;
    }

    public UnsupportedOperationException getUnsupportedError() {
        return null;
    }

    /** The inequalities of one degree form one group of the mode list. */
    public int getGroupKey() {
        return getDegree();
    }
}
