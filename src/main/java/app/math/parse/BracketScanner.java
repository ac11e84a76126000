package app.math.parse;

import app.expr.ConstantKind;
import app.matrix.ExpressionList;
import app.stat.model.Token;

/**
 * Finds the bracket pair that ends at a closing bracket.
 */
public class BracketScanner {

    private BracketScanner() {
    }

    /**
     * The tokens from the opening bracket that matches the closing bracket at pos up to pos, both
     * included; from the start of the list when none matches.
     */
    public static ExpressionList scan(ExpressionList tokens, int pos, ConstantKind openKind, ConstantKind closeKind) {
        int depth = 0;
        int start = 0;
        for (int i = pos; i >= 0; i--) {
            Token token = tokens.get(i);
            if (token.getType() == closeKind) {
                depth++;
            } else if (token.getType() == openKind) {
                depth--;
                if (depth == 0) {
                    start = i;
                    break;
                }
            }
        }
        return new ExpressionList(tokens.subList(start, pos + 1));
    }
}
