/*
 * Base for the solver modes, holding an optional category resource and building each mode's
 * formula title as styled text. getDisplayTitle picks its layout by the concrete subclass.
 * Equation and inequality modes get a polynomial set against zero, built from getDegree and
 * getOperator. SolveSystemMode gets a linear system from getSize, and any other subclass gets an
 * empty title.
 */
package app.mode;

import android.content.Context;
import android.text.SpannableStringBuilder;

import app.ui.HtmlHelper;

import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;

abstract class ExpressionMode implements SolutionStep {
    public OutOfMemoryError memoryError;
    protected FileOutputStream fileOutput;
    public ClassLoader loader;
    /**
     * Holds the resource id given to the one-argument constructor and is returned by getCategory;
     * it stays 0 otherwise. SolveEquationMode overrides getCategory with its own field.
     */
    private int degree;

    public ExpressionMode() {
    }

    public ExpressionMode(int titleRes) {
        this.degree = titleRes;
    }

    @Override
    public int getCategory() {
        return degree;
    }

    @Override
    public CharSequence getDisplayTitle(Context context) {
        // Each array has seven entries, so degree and size can be at most 6 before an index runs
        // past the end.
        String[] symbols = new String[]{"a", "b", "c", "d", "e", "f", "g"};
        String[] variables = new String[]{"x", "y", "z", "t", "u", "v", "w"};

        if (this instanceof SolveInequalityMode ||
                this instanceof SolveEquationMode) {
            int degree = getDegree();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            int symbolIndex = 0;
            // Terms run from the highest power down. For degree 2 with "<=", the result reads a x²
            // + b x + c ≤ 0, with x in bold and the exponent as a small superscript.
            for (int i = degree; i >= 0; i--, symbolIndex++) {
                StringBuilder sb = new StringBuilder();
                sb.append(symbols[symbolIndex]);
                if (i >= 1) {
                    sb.append("<b>x</b>");
                }
                if (i >= 2) {
                    sb.append(String.format("<sup><small>%s</small></sup>", "" + i));
                }
                builder.append(HtmlHelper.toSpanned(sb.toString()));
                if (i != 0) {
                    builder.append(" + ");
                }
            }
            String op = getOperator();
            builder.append(" ");
            switch (op) {
                case "<=":
                    op = "\u2264";
                    break;
                case ">=":
                    op = "\u2265";
                    break;
            }
            builder.append(op);
            builder.append(" 0");
            return builder;
        } else if (this instanceof SolveSystemMode) {
            int size = ((SolveSystemMode) this).getSize();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Size n gives n left-hand terms and one constant, and the last symbol gets no
            // variable. Size 2 yields aₙx + bₙy = cₙ.
            for (int i = 0; i <= size; i++) {
                builder
                        .append(symbols[i])
                        .append(HtmlHelper.toSpanned("<sub><small>n</small></sub>"));
                if (i != size) {
                    builder.append(HtmlHelper.toSpanned("<b>" + variables[i] + "</b>"));
                }
                if (i < size - 1) {
                    builder.append(" + ");
                } else if (i == size - 1) {
                    builder.append(" = ");
                }
            }
            return builder;
        }
        return "";
    }

    private UnsupportedEncodingException getEncodingError() {
        return null;
    }

    protected ArrayIndexOutOfBoundsException getIndexError() {
        return null;
    }
}
