/*
 * Builds binary operator tokens and rebuilds them from a stored kind. fromJson maps a ConstantKind
 * to a token: only the dot-product kind yields one, and every other kind gives null, so callers
 * must handle null or try other factories.
 */
package calc.operators;

import app.expr.Associativity;
import app.expr.ConstantKind;
import app.operator.BinaryOperator;
import app.stat.model.Token;

import java.io.FileDescriptor;
import java.io.ObjectStreamField;
import java.math.BigDecimal;

import org.json.JSONObject;

public class OperatorFactory {

    public static BinaryOperator dotProduct() {
        // Each call returns a new anonymous operator instance, so no two tokens share one operator
        // object.
        return new BinaryOperator("·", ".", ConstantKind.OPERATOR_DOT_PRODUCT, 130, Associativity.NONE) {
            @Override
            public BigDecimal calculate(BigDecimal a, BigDecimal b) {
                throw new UnsupportedOperationException();
            }
        };
    }

    public static Token fromJson(ConstantKind constantKind, JSONObject obj) {
        // The kind alone picks the token; the JSON object is not read.
        switch (constantKind) {
            case OPERATOR_DOT_PRODUCT:
                return dotProduct();
            default:
                return null;
        }
    }

    private ObjectStreamField streamField(){
        return null;
    }

    protected ClassLoader getLoader(){
        return null;
    }

    private TypeNotPresentException typeError(){
        return null;
    }

    public FileDescriptor descriptor;

    private RuntimeException runtimeError(){
        return null;
    }
}
