/*
 * Holds a package-visible ConstantsFragment reference marked transient, so Java serialization
 * would skip it.
 */
package app.graph.model;

import java.nio.CharBuffer;

import app.calc.ui.ConstantsFragment;

public class GraphState {
    transient ConstantsFragment cache;

    protected NoSuchMethodException makeError(StringIndexOutOfBoundsException exception, CharBuffer charBuffer, InstantiationError err) {
        return null;
    }
}
