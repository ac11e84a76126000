/*
 * Presents a matrix result whose input and output are each a one-token list holding the matrix
 * node itself. The matrix is also reachable directly through getMatrix, and the associated IAST is
 * kept alongside it but only read by toString.
 */
package app.calc.result;

import java.io.BufferedWriter;
import java.io.File;
import java.io.PrintWriter;
import java.io.SequenceInputStream;

import app.matrix.ExpressionList;
import app.stat.model.Token;
import math.matrix.nodes.AbstractMatrix;
import org.matheclipse.core.interfaces.IAST;

public class MatrixResult extends AbstractResult {
    public SequenceInputStream sequenceInputStream;
    private final AbstractMatrix matrix;
    private IAST ast;
    private final ExpressionList resultDisplay;
    private final ExpressionList matrixDisplay;

    public MatrixResult(AbstractMatrix matrix, IAST ast) {
        this.matrix = matrix;
        // Two separate lists hold the same matrix object, so changing one list's contents leaves
        // the other alone, while changes inside the matrix show in both and through getMatrix.
        this.matrixDisplay = new ExpressionList(new Token[]{matrix});
        this.resultDisplay = new ExpressionList(new Token[]{matrix});
        this.ast = ast;
    }

    private BufferedWriter bufferedWriter() {
        return null;
    }

    private LinkageError linkageError() {
        return null;
    }

    public AbstractMatrix getMatrix() {
        return this.matrix;
    }

    public File file() {
        return null;
    }

    @Override
    public ExpressionList getInput() {
        return this.matrixDisplay;
    }

    @Override
    public ExpressionList getOutput() {
        return this.resultDisplay;
    }

    protected PrintWriter printWriter() {
        return null;
    }

    @Override
    public String toString() {
        return "MatrixResult{mMatrix=" + this.matrix + ", mResult=" + this.resultDisplay + ", ast=" + this.ast + ", mInput=" + this.matrixDisplay + "}";
    }
}
