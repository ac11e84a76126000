/*
 * Rebuilds an ExpressionList from the JSON written by JsonExprSerializer, reading the array stored
 * under the shared EXPR_KEY and turning each element into a Token. Each element's "type" string is
 * mapped to a ConstantKind and then offered to a chain of factories in a fixed order. The first
 * factory that returns non-null wins, so an earlier factory that claims a kind hides every later
 * one. STRING falls back to StringToken, and a kind that nothing claims yields a null token.
 */
package app.bundle;

import app.expr.ConstantKind;
import app.expr.op.NamedFunctions;
import app.expr.op.Operators;
import app.expr.bracket.Brackets;
import app.expr.function.FunctionLibrary;
import math.matrix.nodes.FunctionFactory;
import math.matrix.nodes.MatrixFactory;
import app.stat.model.StringToken;
import app.stat.model.Token;
import app.operator.OperatorElement;
import app.stat.token.StatFunctions;
import app.stat.token.StatTokenFactory;
import calc.operators.OperatorFactory;
import calc.operators.VectorVariables;
import app.matrix.ExpressionList;

import java.io.SequenceInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonExprParser implements JsonConverter<JSONObject> {
    protected SequenceInputStream inputStream;

    protected Exception lastError;

    /**
     * Any JSONException, such as a missing key or a malformed element, stops the whole conversion
     * and returns null instead of a partial list. The stack trace is printed, not rethrown.
     */
    @Override
    public ExpressionList convert(JSONObject json) {
        try {
            ExpressionList expressions = new ExpressionList();
            JSONArray jsonArray = json.getJSONArray(JsonExprSerializer.EXPR_KEY);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject tokenObj = jsonArray.getJSONObject(i);
                expressions.add(parseExpression(tokenObj));
            }
            return expressions;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * ConstantKind.valueOf throws IllegalArgumentException for an unknown type string. convert
     * catches only JSONException, so that exception reaches the caller.
     */
    private Token parseExpression(JSONObject tokenObj) throws JSONException {
        ConstantKind kind = ConstantKind.valueOf(tokenObj.getString("type"));
        Token ret;

        ret = Operators.fromJson(kind, tokenObj);
        if (ret != null) return ret;

        ret = NamedFunctions.fromJson(kind, tokenObj);
        if (ret != null) return ret;

        ret = Brackets.fromJson(kind, tokenObj);
        if (ret != null) return ret;

        ret = FunctionLibrary.fromJson(kind, tokenObj);
        if (ret != null) return ret;

        ret = FunctionFactory.fromJson(kind, tokenObj);
        if (ret != null) return ret;

        ret = MatrixFactory.parseFunction(kind, tokenObj);
        if (ret != null) return ret;

        //Operator
        ret = OperatorElement.fromJson(kind, tokenObj);
        if (ret != null) return ret;

        ret = OperatorElement.fromJson(kind, tokenObj);
        if (ret != null) return ret;

        //Statistic
        ret = StatFunctions.tokenFromJson(kind, tokenObj);
        if (ret != null) return ret;

        //Statistics Token Builder
        ret = StatTokenFactory.tokenFromJson(kind, tokenObj);
        if (ret != null) return ret;

        ret = OperatorFactory.fromJson(kind, tokenObj);
        if (ret != null) return ret;

        ret = VectorVariables.fromJson(kind, tokenObj);
        if (ret != null) return ret;

        // Only STRING is handled directly here, and its text is read from the "symbol" field.
        switch (kind) {
            case STRING:
                return new StringToken(tokenObj.getString("symbol"));
        }

        // Reached when neither a factory nor the switch claims the kind. convert passes this null
        // straight to ExpressionList.add.
        return null;
    }

    private Exception createException() {
        return null;
    }

    private UnsupportedOperationException createUnsupportedOp() {
        return null;
    }

    private IllegalAccessError createIllegal() {
        return null;
    }
}
