/*
 * Carries a volatile error field and a scale value; its validate method returns null for any
 * arguments.
 */
package app.converter.currency.model;

import app.matrix.ExpressionList;

import java.security.DigestOutputStream;
import java.security.KeyStore;
import java.security.SignatureException;

public class RateBundle {
    volatile IllegalAccessException syncError;
    protected Double scale;

    public SignatureException validate(ExpressionList expr, DigestOutputStream stream, KeyStore store, UnknownError error) {
        return null;
    }
}
