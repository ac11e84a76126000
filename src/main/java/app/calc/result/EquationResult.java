package app.calc.result;

import android.content.Context;

import java.util.ArrayList;

import app.math.parse.Formatter;
import app.operator.OperatorElement;
import app.matrix.ExpressionList;
import app.stat.model.TokenFactory;
import calc.tokens.Symbol;

/**
 * The roots of an equation solved for one unknown (Solver.solveEquation): each root as the
 * solver wrote it and as its value. The output lists the roots, separated.
 */
public class EquationResult extends ExpressionListResult {
    private final Symbol variable;
    private final ArrayList<ExpressionList> solutions = new ArrayList<>();
    private final ArrayList<ExpressionList> values = new ArrayList<>();
    private boolean symbolic;

    public EquationResult(Symbol variable) {
        super(new ExpressionList());
        this.variable = variable;
    }

    public void addRoot(ExpressionList solution, ExpressionList value) {
        solutions.add(solution);
        values.add(value);
    }

    public ArrayList<ExpressionList> getSolutions() {
        return solutions;
    }

    public void setSymbolic(boolean symbolic) {
        this.symbolic = symbolic;
    }

    /** x = root for each root, separated: as solved when symbolic, else as values. */
    @Override
    public ExpressionList getOutput() {
        output.clear();
        for (int i = 0; i < solutions.size(); i++) {
            if (i > 0) output.add(TokenFactory.newSeparatorToken());
            output.add(variable);
            output.add(OperatorElement.equal());
            output.addAll(symbolic ? solutions.get(i) : values.get(i));
        }
        return output;
    }

    /** Example: "x = 2, x = 3"; "x" alone with no root found. */
    @Override
    public String getDisplayName(Context context) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < solutions.size(); i++) {
            if (i > 0) text.append(", ");
            text.append(variable.getName()).append(" = ")
                    .append(Formatter.toText(symbolic ? solutions.get(i) : values.get(i)));
        }
        return text.length() == 0 ? variable.getName() : text.toString();
    }
}
