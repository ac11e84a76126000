/*
 * Node type for string tokens. It keeps Node2's print, which gives the token's toString, and adds
 * two error fields and two methods that return null.
 */
package expr.format.text;

import app.stat.model.StringToken;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.UnsupportedEncodingException;

public class ValueNodePrinter extends Node2<StringToken> {
    public AbstractMethodError lastError4;
    public UnsupportedEncodingException encodingError;


    public ValueNodePrinter(StringToken value) {
        super(value);
    }

    private FileWriter createWriter() {
        return null;
    }

    protected BufferedReader createReader() {
        return null;
    }
}
