/*
 * Presenter of the matrix-editing modes. showResultWithCalcMode sends each input through the
 * static evaluate. evaluate prints the tokens as CAS text, evaluates it, and packs a matrix or
 * vector value into a MatrixResult whose cells are tokens. An unevaluated Dot, Inverse or Det that
 * is not a vector is a dimension error. All other values are evaluated again from the tokens by
 * EvalContext.evaluate.
 */
package app.matrix.ui;

import android.support.v7.app.AppCompatActivity;

import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

import app.base.CalculatorContract;
import app.base.CalculatorPresenter;
import app.calc.result.CalcResult;
import app.calc.result.MatrixResult;
import app.calc.task.CalcTask;
import app.calc.ui2.DisplayContract;
import app.engine.eval.EvalContext;
import app.math.parse.Formatter;
import app.matrix.ExpressionList;
import evaluator.config.EvaluateConfig;
import evaluator.error.ConversionException;
import math.matrix.nodes.MatrixFactory;

/**
 * The presenter of the matrix-editing modes (MATRIX, VECTOR): evaluates like COMPUTE, except that a
 * matrix value comes back as a MatrixResult (its cells as tokens), and an operation the CAS leaves
 * unevaluated because the sizes don't fit is a dimension error.
 */
public class MatrixPresenter extends CalculatorPresenter implements DisplayContract.MatrixDisplayHost {

    public MatrixPresenter(AppCompatActivity activity, DisplayContract.MatrixDisplayView view,
                           CalculatorContract.EditorView keyboard) {
        super(activity, view, keyboard);
    }

    @Override
    public DisplayContract.MatrixDisplayView getDisplayView() {
        return (DisplayContract.MatrixDisplayView) getPanel();
    }

    @Override
    public void showResultWithCalcMode(ExpressionList list, CalcTask.CalcListener callback,
                                       EvaluateConfig settings) {
        // The factory replaces the default evaluation with evaluate, so matrix values reach the
        // display as MatrixResult.
        showResultFull(list, new CalcTask.ResultFactory() {
            @Override
            public CalcResult createResult(ExpressionList input, EvaluateConfig config) {
                return evaluate(input, config);
            }
        }, callback);
    }

    /** The value of the input; a matrix (or vector) value as a MatrixResult. */
    public static CalcResult evaluate(ExpressionList input, EvaluateConfig config) {
        String text = Formatter.format(input, config);
        IExpr value = EvalContext.getInstance().evaluate(text, config);
        // isMatrix gives {rows, columns}, or null for a value that is not a matrix. Cells are read
        // at r+1 and c+1, because index 0 of an IAST is its head. A 2×3 value fills cells[2][3].
        int[] size = value.isMatrix();
        if (size != null) {
            ExpressionList[][] cells = new ExpressionList[size[0]][size[1]];
            for (int r = 0; r < size[0]; r++) {
                for (int c = 0; c < size[1]; c++) {
                    cells[r][c] = Formatter.convert(((IAST) ((IAST) value).get(r + 1)).get(c + 1));
                }
            }
            return new MatrixResult(MatrixFactory.wrapCells(cells), (IAST) value);
        }
        if (value.isList() || value.isAST(org.matheclipse.core.expression.S.Dot)
                || value.isAST(org.matheclipse.core.expression.S.Inverse)
                || value.isAST(org.matheclipse.core.expression.S.Det)) {
            // A vector, e.g. {1,2,3}, becomes a single row: cells[1][3].
            int vector = value.isVector();
            if (vector > 0) {
                ExpressionList[][] cells = new ExpressionList[1][vector];
                for (int c = 0; c < vector; c++) {
                    cells[0][c] = Formatter.convert(((IAST) value).get(c + 1));
                }
                return new MatrixResult(MatrixFactory.wrapCells(cells), (IAST) value);
            }
            // Any list that is neither a matrix nor a vector goes on to the general evaluation
            // below.
            if (!value.isList()) {
                throw new ConversionException("Dimension ERROR");
            }
        }
        // Here the tokens are evaluated a second time, by the general path, instead of reusing
        // value.
        return EvalContext.evaluate(input, config);
    }
}
