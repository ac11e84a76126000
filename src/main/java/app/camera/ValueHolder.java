/*
 * Carries an encoding-error field; both getters return null, and setListener accepts a Listener
 * without using it.
 */
package app.camera;

import java.io.UnsupportedEncodingException;

public class ValueHolder {
    protected UnsupportedEncodingException error;

    private NumberFormatException getFailure() {
        return null;
    }

    protected Long getLongValue() {
        return null;
    }

    public void setListener(Listener listener) {
    }
}
