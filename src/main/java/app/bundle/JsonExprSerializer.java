/*
 * Writes an ExpressionList into a JSON object as an array under EXPR_KEY, one JSON object per
 * token. Each token fills its own object through writeJson, given the whole list as context.
 * JsonExprParser reads the same key back.
 */
package app.bundle;

import app.stat.model.Token;
import app.matrix.ExpressionList;

import java.math.MathContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Convert expression list to Json object
 */
class JsonExprSerializer implements JsonSerializer<JSONObject> {
    /**
     * Both this writer and JsonExprParser use this key, so the two must stay in agreement.
     */
    final static String EXPR_KEY = "expr";

    private final ExpressionList expressions;

    JsonExprSerializer(ExpressionList expressions) {
        this.expressions = expressions;
    }

    /**
     * Returns false on the first JSONException. The array is attached only after every token is
     * written, so a failure leaves json without the key.
     */
    @Override
    public boolean serialize(JSONObject json) {
        JSONArray jsonArray = new JSONArray();
        try {
            for (Token token : expressions) {
                JSONObject tokenObj = new JSONObject();
                token.writeJson(expressions, tokenObj);
                jsonArray.put(tokenObj);
            }
            json.put(EXPR_KEY, jsonArray);
            return true;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    private NoClassDefFoundError classError;

    private System system;

    public MathContext mathContext;
}
