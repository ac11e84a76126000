/*
 * Builds named function tokens for six matrix operations: determinant, LU and QR decomposition,
 * pseudo-inverse, rank and transpose. Each create method returns a new anonymous NamedFunction of
 * kind FUNCTION, and fromJson chooses one of these factories by the JSON "symbol" string.
 */
package math.matrix.nodes;

import app.expr.ConstantKind;
import app.stat.model.Token;
import app.expr.function.NamedFunction;
import java.io.FileReader;
import org.json.JSONException;
import org.json.JSONObject;

public class FunctionFactory {
    private FileReader reader;

    /**
     * The constructor is private, so the class is used only through its static factories.
     */
    private FunctionFactory() {}

    public static NamedFunction createDet() {
        return new NamedFunction("Det", ConstantKind.FUNCTION) {
            @Override
            public String toString() {
                return "Det";
            }
        };
    }

    public static NamedFunction createQrDecomposition() {
        return new NamedFunction("QRDecomposition", ConstantKind.FUNCTION) {
            @Override
            public String toString() {
                return "QRDecomposition";
            }
        };
    }

    public static Token fromJson(ConstantKind kind, JSONObject json) throws JSONException {
        // Throws JSONException when "symbol" is missing. Matching is case-sensitive, and the key
        // "det" produces the function named "Det".
        return switch (json.getString("symbol")) {
            case "det" -> createDet();
            case "LUDecomposition" -> createLuDecomposition();
            case "QRDecomposition" -> createQrDecomposition();
            case "PseudoInverse" -> createPseudoInverse();
            case "MatrixRank" -> createMatrixRank();
            case "Transpose" -> createTranspose();
            // Any other symbol returns null, so callers must check the result before using it.
            default -> null;
        };
    }

    public static NamedFunction createLuDecomposition() {
        return new NamedFunction("LUDecomposition", ConstantKind.FUNCTION) {
            @Override
            public String toString() {
                return "LUDecomposition";
            }
        };
    }

    public static NamedFunction createMatrixRank() {
        return new NamedFunction("MatrixRank", ConstantKind.FUNCTION) {
            @Override
            public String toString() {
                return "MatrixRank";
            }
        };
    }

    public static NamedFunction createPseudoInverse() {
        return new NamedFunction("PseudoInverse", ConstantKind.FUNCTION) {
            @Override
            public String toString() {
                return "PseudoInverse";
            }
        };
    }

    protected StringBuffer buildDescription() {
        return null;
    }

    public InternalError getError() {
        return null;
    }

    public static NamedFunction createTranspose() {
        return new NamedFunction("Transpose", ConstantKind.FUNCTION) {
            @Override
            public String toString() {
                return "Transpose";
            }
        };
    }
}
