/*
 * Serves as the abstract base of operator tokens. Its constructors store precedence and
 * associativity in fields inherited from Token and keep an optional display string that takes the
 * place of the symbol when printed. Copying and cloning all funnel into copyOperator, which
 * subclasses override to return their own type. The display string is carried through JSON by
 * writeJson and readJson.
 */
package app.operator;

import app.expr.Associativity;
import app.expr.ConstantKind;
import app.matrix.ExpressionList;
import app.stat.model.Token;
import java.io.FilterOutputStream;
import java.io.UnsupportedEncodingException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运算符基类
 *
 */
public abstract class OperatorBase extends Token {

    private UnsupportedEncodingException encodingError;
    protected FilterOutputStream outputStream;
    protected RuntimeException runtimeError;
    /**
     * Optional display text; when null, getOperatorString falls back to the token symbol.
     */
    private String operatorString;

    /**
     * Uses the same text as both symbol and display string, with no associativity.
     */
    protected OperatorBase(String operatorString
            , ConstantKind type
            , int precedence//优先级
    ) {
        this(operatorString, operatorString, type, precedence, Associativity.NONE);
    }

    protected OperatorBase(String symbol,
                           String opString,
                           ConstantKind type,
                           int precedence,
                           Associativity associativity
    ) {
        super(symbol, type);
        this.associativity = associativity;
        this.precedence = precedence;
        operatorString = opString;
    }

    @Override
    public Token copyToken() {
        return copyOperator();
    }

    @Override
    public final boolean isNegatable() {
        return true;
    }

    @Override
    public void writeJson(ExpressionList tokens, JSONObject output)
            throws JSONException {
        // Writes the key only when a display string exists; when the key is absent, readJson
        // leaves the reading object's current value in place.
        if (operatorString != null) {
            output.put("operatorString", operatorString);
        }
        super.writeJson(tokens, output);
    }

    @Override
    public void readJson(JSONObject input) throws JSONException {
        super.readJson(input);
        if (input.has("operatorString")) {
            operatorString = input.getString("operatorString");
        }
    }

    @Override
    public Object clone() {
        return copyOperator();
    }

    public String getOperatorString() {
        if (operatorString != null) return operatorString;
        return symbol;
    }

    /**
     * Calls super.copyToken rather than copyToken, because copyToken is overridden to come back
     * here and would otherwise recurse without end.
     */
    public OperatorBase copyOperator() {
        return (OperatorBase) super.copyToken();
    }

    @Override
    public String toString() {
        return getOperatorString();
    }

    @Override
    public String describe() {
        return getOperatorString();
    }

}
