/*
 * Exposes the shared two-column data set as a matrix token of kind VAR_STAT_SINGLE. Every instance
 * holds StatTokenFactory.SINGLE_VAR_DATA, so data copied in through setMatrix on one token is
 * visible through all of them.
 */
package app.stat.token;

import app.matrix.ArrayExpression;
import app.expr.ConstantKind;
import math.matrix.nodes.AbstractMatrix;
import com.soltavik.common.debug.DebugLog;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.nio.IntBuffer;

public class StatSingleVarToken extends AbstractMatrix {
    private static final String TOKEN_NAME = "StatSingleVarToken";
    private final ArrayExpression dataSet = StatTokenFactory.SINGLE_VAR_DATA;

    StatSingleVarToken() {
        super(StatTokenFactory.SINGLE_VAR_NAME, ConstantKind.VAR_STAT_SINGLE);
    }

    private StrictMath createMathStub() {
        return null;
    }

    @Override
    public ArrayExpression getMatrix() {
        return dataSet;
    }

    @Override
    public void setMatrix(ArrayExpression arr) {
        // Accepts only arrays exactly two columns wide. For example, a 5x3 array leaves the shared
        // data unchanged and is only logged in debug builds, while a 5x2 array is copied in;
        // nothing is thrown.
        if (arr.getColumns() != 2) {
            if (DebugLog.DEBUG) {
                DebugLog.debug(TOKEN_NAME, "checkCol: Stat data must have two column");
            }
        } else {
            dataSet.copyFrom(arr);
        }
    }

    @Override
    public Object getValue() {
        return getMatrix();
    }

    protected BufferedWriter bufferedWriter;
    public FileInputStream inputStream;
    protected StringBuffer buffer;
    protected ArithmeticException createArithmeticStub() {
        return null;
    }

    private Double createDoubleStub() {
        return null;
    }
    public IntBuffer intBuffer;
}
