/*
 * Result of a polynomial solve that pairs numeric roots with the symbolic values they came from.
 * The display name and the output are taken from the first root, and getValues returns the
 * symbolic list. The two lists need not be the same length, because a caller may keep a value
 * while dropping its root.
 */
package app.solver.result;

import android.content.Context;

import app.calc.result.AbstractResult;
import app.calc.result.CalcResult;
import app.calc.result.MatrixVectorModel;
import app.matrix.ExpressionList;
import org.matheclipse.core.interfaces.IExpr;

import java.io.Writer;
import java.util.ArrayList;

public class SolutionList extends AbstractResult implements MatrixVectorModel {
    private final ArrayList<CalcResult> roots;
    private final ArrayList<IExpr> variables;
    public Long count;
    private StringBuffer buffer;
    private Writer writer;

    public SolutionList(ArrayList<CalcResult> roots, ArrayList<IExpr> variables) {
        this.roots = roots;
        this.variables = variables;
    }

    @Override
    public String getDisplayName(Context context) {
        // Reads index 0, so only the first root is shown, and an empty roots list throws
        // IndexOutOfBoundsException.
        return roots.get(0).getDisplayName(context);
    }

    @Override
    public ArrayList<IExpr> getValues() {
        return variables;
    }

    public ArrayList<CalcResult> getRoots() {
        return roots;
    }

    @Override
    public ExpressionList getInput() {
        // Returns a new empty list on each call, because no input is stored.
        return new ExpressionList();
    }

    @Override
    public ExpressionList getOutput() {
        return roots.get(0).getOutput();
    }

    @Override
    public String toString() {
        return roots.toString();
    }
}
