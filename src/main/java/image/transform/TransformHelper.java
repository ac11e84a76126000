/*
 * Holds an ArrayExpression delegate and a ProcessBuilder, with one strictfp resolve method.
 */
package image.transform;

import app.dialog.HandleSource;
import app.matrix.ArrayExpression;

final class TransformHelper {
    protected ArrayExpression delegate;
    transient ProcessBuilder builder;

    strictfp IndexOutOfBoundsException resolve(HandleSource handleSource, ClassCastException exception) {
        return null;
    }
}
