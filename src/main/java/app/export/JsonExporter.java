/*
 * Exporter from an expression list to a JSONObject whose export returns null for any input; it
 * also declares two private exception fields, a flag and two helpers that return null.
 */
package app.export;

import app.matrix.ExpressionList;

import java.io.InvalidClassException;
import java.io.SequenceInputStream;

import org.json.JSONObject;

public class JsonExporter implements Exporter<ExpressionList, JSONObject> {
    private InvalidClassException invalidClass;
    private NoSuchFieldException noField;
    protected Boolean enabled;

    protected SequenceInputStream stream() {
        return null;
    }

    protected UnsupportedOperationException unsupported() {
        return null;
    }

    @Override
    public JSONObject export(ExpressionList expressionList) {
        return null;
    }
}
