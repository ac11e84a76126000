/*
 * Static factory for vector tokens. The named vectors A to D and Ans each wrap one static array
 * made by MatrixFactory.createEmpty(1, 2). Every call to vectorA and its siblings builds a new
 * token over that same array, so values persist across tokens. Unnamed vectors wrap a caller-given
 * array or one built from lists. fromJson turns a stored symbol back into the matching named
 * token.
 */
package calc.operators;

import app.expr.ConstantKind;
import app.matrix.ArrayExpression;
import app.matrix.ExpressionList;
import app.stat.model.Token;
import math.matrix.nodes.AbstractMatrix;
import math.matrix.nodes.MatrixFactory;

import java.io.DataInputStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class VectorVariables {

    public static VectorVariable vectorA() {
        return new VectorVariable("VctA", VECTOR_A, ConstantKind.VAR_VECTOR_A);
    }

    public static Token fromJson(ConstantKind constantKind, JSONObject obj) throws JSONException {
        String varName;
        // Only entries whose tokenClass is vector_variable are decoded. An unknown symbol falls
        // out of the switch to null, and a missing key makes getString throw JSONException.
        if (obj.getString("tokenClass").equals("vector_variable")) {
            varName = obj.getString("symbol");
            switch (varName) {
                case "VctA":
                    return vectorA();
                case "VctB":
                    return vectorB();
                case "VctC":
                    return vectorC();
                case "VctD":
                    return vectorD();
                case "VctAns":
                    return vectorAns();
            }
        }
        return null;
    }

    public static VectorVariable vectorOf(ArrayExpression matrix) {
        return new VectorVariable("", matrix, ConstantKind.VAR_VECTOR);
    }

    public static VectorVariable vectorFromList(ArrayList<ExpressionList> expressionLists) {
        // The list becomes the single row of a one-row array, so n expression lists give a 1 by n
        // vector.
        ExpressionList[] expressionLists1 = expressionLists.toArray(new ExpressionList[expressionLists.size()]);
        return new VectorVariable("", new ArrayExpression(new ExpressionList[][]{expressionLists1}, false), ConstantKind.VAR_VECTOR);
    }

    public static VectorVariable vectorFromArray(ExpressionList[][] rows) {
        return new VectorVariable("", new ArrayExpression(rows, false), ConstantKind.VAR_VECTOR);
    }

    public static void storeAns(AbstractMatrix ans) {
        // The content goes to the shared VECTOR_ANS array through setMatrix, and every later
        // vectorAns token wraps that same array.
        vectorAns().setMatrix(ans.getMatrix());
    }


    public static VectorVariable vectorB() {
        return new VectorVariable("VctB", VECTOR_B, ConstantKind.VAR_VECTOR_B);
    }

    public static VectorVariable vectorC() {
        return new VectorVariable("VctC", VECTOR_C, ConstantKind.VAR_VECTOR_C);
    }

    public static VectorVariable vectorD() {
        return new VectorVariable("VctD", VECTOR_D, ConstantKind.VAR_VECTOR_D);
    }

    public static VectorVariable vectorAns() {
        return new VectorVariable("VctAns", VECTOR_ANS, ConstantKind.VAR_VECTOR_ANS);
    }

    /**
     * These arrays appear after the methods that use them, but static initialisation completes
     * before any static method of the class runs. Each array stays in place for the life of the
     * class, and tokens never replace it.
     */
    private static final ArrayExpression VECTOR_A = MatrixFactory.createEmpty(1, 2);
    private static final ArrayExpression VECTOR_B = MatrixFactory.createEmpty(1, 2);
    private static final ArrayExpression VECTOR_C = MatrixFactory.createEmpty(1, 2);
    private static final ArrayExpression VECTOR_D = MatrixFactory.createEmpty(1, 2);
    private static final ArrayExpression VECTOR_ANS = MatrixFactory.createEmpty(1, 2);

    /**
     * Private, so the class is used only through its static methods.
     */
    private VectorVariables() {

    }

    protected RuntimeException getRuntimeError(){
        return null;
    }

    private DataInputStream getStream(){
        return null;
    }
}
