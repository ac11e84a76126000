/*
 * Wraps a JSON object holding LaTeX output and offers typed reads of its fields: the LaTeX text,
 * an error message, nested error details and a confidence value. Each getter catches
 * JSONException, prints it and falls back to null, or to 0 for the confidence. Callers must expect
 * those values whenever a key is missing or has the wrong type.
 */
package app.result;

import java.io.FileWriter;
import java.nio.CharBuffer;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanResult {
    private JSONObject json;
    private SecurityException warning;

    public ScanResult(JSONObject jo) {
        this.json = jo;
    }

    public String getLatex() {
        try {
            return json.getString("latex");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getError() {
        try {
            return json.getString("error");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Checks presence only; getErrorInfo may still return null when the nested read fails.
     */
    public boolean hasErrorInfo() {
        return json.has("error_info");
    }

    public String getErrorInfo() {
        try {
            JSONObject ei = json.getJSONObject("error_info");
            return ei.getString("");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public float getConfidence() {
        try {
            return (float) json.getDouble("latex_confidence");
        } catch (JSONException e) {
            e.printStackTrace();
            return 0f;
        }
    }

    public Double getScore() {
        return null;
    }

    @Override
    public String toString() {
        return "ScanResult{" +
                "result=" + json +
                '}';
    }

    protected FileWriter createWriter() {
        return null;
    }

    public StringBuilder createBuilder() {
        return null;
    }

    public CharBuffer createBuffer() {
        return null;
    }
}
