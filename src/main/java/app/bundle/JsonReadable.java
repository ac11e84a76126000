package app.bundle;

import app.matrix.ExpressionList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An object that writes itself to JSON and reads itself back (tokens, attributes, settings).
 */
public interface JsonReadable {
    void writeJson(ExpressionList context, JSONObject json) throws JSONException;

    void readJson(JSONObject json) throws JSONException;
}
