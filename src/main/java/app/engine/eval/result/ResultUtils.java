package app.engine.eval.result;

import app.expr.value.NumberElement;
import app.matrix.ExpressionList;

/**
 * Questions about a result's token list.
 */
public class ResultUtils {
    private ResultUtils() {
    }

    /** Whether the list is one plain number (the number-format dialog shows it as its sample). */
    public static boolean isNumber(ExpressionList list) {
        return list != null && list.size() == 1 && list.get(0) instanceof NumberElement;
    }
}
