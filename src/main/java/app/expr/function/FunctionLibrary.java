package app.expr.function;

import app.expr.ConstantKind;
import app.stat.model.Token;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function tokens by name.
 */
public class FunctionLibrary {

    private FunctionLibrary() {
    }

    /** The function a matrix expression is wrapped in before it is evaluated. */
    public static NamedFunction matrixFunction() {
        return new NamedFunction("Simplify");
    }

    /** The function a trigonometric expression is wrapped in before it is evaluated. */
    public static NamedFunction trigFunction() {
        return new NamedFunction("TrigReduce");
    }

    public static NamedFunction defaultFunction() {
        return new NamedFunction("Simplify");
    }

    public static NamedFunction getFunction(String name) {
        return new NamedFunction(name);
    }

    public static NamedFunction findFunction(String name) {
        return getFunction(name);
    }

    /**
     * A name the user typed; it stays editable text (see ArgumentNode.isEditable).
     */
    public static NamedFunction lookup(String text) {
        return new NamedFunction(text, ConstantKind.STRING);
    }

    /**
     * A function shown under its own symbol (e.g. "P") and sent to the CAS under its name.
     */
    public static NamedFunction namedFunction(String symbol, final String name) {
        return new NamedFunction(symbol) {
            @Override
            public String toString() {
                return name;
            }
        };
    }

    public static Token fromJson(ConstantKind kind, JSONObject json) throws JSONException {
        if (kind == ConstantKind.FUNCTION) {
            return getFunction(json.getString(Token.SYMBOL_KEY));
        }
        return null;
    }
}
