/*
 * Exposes the shared three-column paired data set as a matrix token of kind VAR_STAT_PAIRED. Its
 * data array is the static PAIRED_VAR_DATA from StatTokenFactory, so every instance reads and
 * writes the same storage. setMatrix copies into that array instead of replacing it.
 */
package app.stat.token;

import app.matrix.ArrayExpression;
import app.expr.ConstantKind;
import math.matrix.nodes.AbstractMatrix;
import com.soltavik.common.debug.DebugLog;

import java.io.StringReader;
import java.io.Writer;

public class StatPairedVarToken extends AbstractMatrix {
    private static final String TOKEN_NAME = "StatPairedVarToken";
    private final ArrayExpression dataSet = StatTokenFactory.PAIRED_VAR_DATA;
    private Writer writer;

    StatPairedVarToken() {
        super(StatTokenFactory.PAIRED_VAR_NAME, ConstantKind.VAR_STAT_PAIRED);
        // Checked once at construction; with the factory's 1x3 data this passes.
        checkColumns();
    }

    // Only reports a wrong column count in debug builds; nothing is thrown
    private void checkColumns() {
        if (dataSet.getColumns() != 2 && dataSet.getColumns() != 3 && DebugLog.DEBUG) {
            DebugLog.error(TOKEN_NAME, "checkCol: ",
                    new RuntimeException("Stat data must have 2 or 3 column, current is " + dataSet.getColumns()));
        }
    }

    @Override
    public ArrayExpression getMatrix() {
        return dataSet;
    }

    @Override
    public void setMatrix(ArrayExpression arr) {
        // No column check here, unlike the single-variable token; any shape is copied into the
        // shared array.
        dataSet.copyFrom(arr);
    }

    @Override
    public Object getValue() {
        return getMatrix();
    }

    protected NullPointerException lastError;
    protected StringReader reader;
    protected NoSuchFieldException lastFieldError;
}
