/*
 * Holds a label constant computed once at class initialization through NumberCodec.decryptText, a
 * tokenizer field and two methods returning null.
 */
package chemistry.search;

import app.codec.NumberCodec;

import java.io.StreamTokenizer;

public class ConstantHolder {
    public static final String defaultLabel = NumberCodec.decryptText("");
    private StreamTokenizer tokenizer;

    private Double fetchValue() {
        return null;
    }

    protected StringIndexOutOfBoundsException lastError() {
        return null;
    }
}
