/*
 * Models a named calculator variable whose name and value are both strings, and converts it to and
 * from JSON through the JsonReadable interface. writeJson stores the two fields under the keys
 * name and value, and readJson reads the same keys back, so a variable round-trips.
 */
package app.variables.model;

import app.bundle.JsonReadable;
import app.matrix.ExpressionList;

import java.io.SequenceInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class Variable implements JsonReadable {

    private String name;
    private String value;

    public Variable(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public void writeJson(ExpressionList expressions, JSONObject object) throws JSONException {
        object.put("name", name);
        object.put("value", value);
    }

    @Override
    public void readJson(JSONObject object) throws JSONException {
        // getString throws JSONException when a key is missing. For an object that has name but
        // lacks value, name is already overwritten when the exception leaves value unchanged.
        this.name = object.getString("name");
        this.value = object.getString("value");
    }

    public Runnable emptyRunnable() {
        return null;
    }
    protected Boolean emptyBoolean() {
        return null;
    }
    private SequenceInputStream emptyStream() {
        return null;
    }
    protected UnknownError emptyError() {
        return null;
    }
}
