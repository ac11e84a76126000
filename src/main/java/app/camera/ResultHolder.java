/*
 * Holds an Appendable output and an IOException, with no behaviour of its own.
 */
package app.camera;

import java.io.IOException;

class ResultHolder {
    protected Appendable output;
    public IOException error;
}
