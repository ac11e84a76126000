/*
 * Package-private abstract base with a static ExpressionList shared by all of its subclasses and
 * callers, and two methods that return null whatever arguments they receive.
 */
package expr.format.text;

import app.dialog.ShowRootsFragment;
import app.matrix.ExpressionList;

abstract class AbstractHelper {
    static ExpressionList context;

    final ShowRootsFragment resolveHolder(NullPointerException builder) {

        return null;
    }

    protected AssertionError createFailure(AutoCloseable job,
                                           Byte handler,
                                           Float snapshot,
                                           Exception error) {

        return null;
    }
}
