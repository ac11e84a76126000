/*
 * Builds NamedFunction tokens for a fixed set of names. Each name constant serves both as the
 * constructor argument and as the string that fromJson matches when restoring a token from saved
 * data. Every factory call returns a new instance.
 */
package app.expr.op;

import app.expr.ConstantKind;
import app.expr.function.NamedFunction;
import app.stat.model.Token;

import org.json.JSONException;
import org.json.JSONObject;

public class NamedFunctions {
    public static final String NAME_ROTATE_LEFT = "RotateLeft";
    public static final String NAME_ROTATE_RIGHT = "RotateRight";
    public static final String NAME_BIT_COUNT = "BitCount";
    public static final String NAME_BIT_LENGTH = "BitLength";
    public static final String NAME_NEG = "Neg";
    
    public static NamedFunction createRotateLeft() {
        return new NamedFunction(NAME_ROTATE_LEFT);
    }
    
    public static NamedFunction createRotateRight() {
        return new NamedFunction(NAME_ROTATE_RIGHT);
    }
    
    public static NamedFunction createBitCount() {
        return new NamedFunction(NAME_BIT_COUNT);
    }
    
    public static NamedFunction createBitLength() {
        return new NamedFunction(NAME_BIT_LENGTH);
    }
    
    public static NamedFunction createNeg() {
        return new NamedFunction(NAME_NEG);
    }
    
    /**
     * Dispatches on the saved "symbol" string, not on savedExpr, which is unused. getString throws
     * JSONException when the key is missing, and an unknown name gives null.
     */
    public static Token fromJson(ConstantKind savedExpr, JSONObject json) throws JSONException {
        switch (json.getString("symbol")) {
            case NAME_ROTATE_LEFT:   return createRotateLeft();
            case NAME_ROTATE_RIGHT:   return createRotateRight();
            case NAME_BIT_COUNT:   return createBitCount();
            case NAME_BIT_LENGTH:   return createBitLength();
            case NAME_NEG:   return createNeg();
            default:                return null;
        }
    }

    public InternalError pendingError;
}
