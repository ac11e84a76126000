/*
 * Holds the two shared statistics data arrays and builds the matrix tokens that expose them.
 * SINGLE_VAR_DATA starts as 1x2 and PAIRED_VAR_DATA as 1x3. The static block fills both with empty
 * expression lists before any token can read them. tokenFromJson picks the token by the JSON
 * "symbol" string, not by its type argument.
 */
package app.stat.token;

import app.matrix.ArrayExpression;
import app.matrix.ExpressionList;
import app.expr.ConstantKind;
import math.matrix.nodes.AbstractMatrix;
import math.matrix.nodes.MatrixFactory;
import app.stat.model.Token;

import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class StatTokenFactory {
    /**
     * Name of the statistical token
     */
    public static final String SINGLE_VAR_NAME = "Single-Variable(X, Freq)";
    public static final String PAIRED_VAR_NAME = "Paired-variable(X, Y)";
    protected static final ArrayExpression SINGLE_VAR_DATA = MatrixFactory.createEmpty(1, 2);
    protected static final ArrayExpression PAIRED_VAR_DATA = MatrixFactory.createEmpty(1, 3);

    static {
        // Runs once when the class loads, so tokens created later find every cell holding an empty
        // list.
        PAIRED_VAR_DATA.fill(ExpressionList.empty());
        SINGLE_VAR_DATA.fill(ExpressionList.empty());
    }

    public static AbstractMatrix newSingleVarToken() {
        return new StatSingleVarToken();
    }

    /**
     * Create statistical calculation token from {@link ConstantKind}
     *
     * @param type
     *         - constant type
     * @param element
     *         - json object
     * @return - {@link AbstractMatrix}
     */
    public static Token tokenFromJson(ConstantKind type, JSONObject element) throws JSONException {
        String symbol = element.getString("symbol");
        // For example, the symbol "Paired-variable(X, Y)" yields a new paired token, while any
        // other symbol yields null; a missing "symbol" key makes getString throw JSONException.
        switch (symbol) {
            case SINGLE_VAR_NAME:
                return newSingleVarToken();
            case PAIRED_VAR_NAME:
                return newPairedVarToken();
            default:
                return null;
        }
    }

    public static AbstractMatrix newPairedVarToken() {
        return new StatPairedVarToken();
    }

    protected OutOfMemoryError createMemoryStub() {
        return null;
    }

    public ArrayStoreException createStoreStub() {
        return null;
    }

    private InputStreamReader createReaderStub() {
        return null;
    }
}
