package expr.format.rules;

import app.operator.BinaryOperator;
import app.operator.PostfixOperator;
import app.stat.model.Token;

/**
 * Placement rules of tokens.
 */
public class ExpressionRules {

    private ExpressionRules() {
    }

    /**
     * Whether the token needs an operand on its left (a binary or postfix operator, a
     * separator), so that it cannot open the operand of an operator.
     */
    public static boolean needsLeftOperand(Token token) {
        return token instanceof BinaryOperator || token instanceof PostfixOperator || token.isSeparator() && !token.isBracket();
    }
}
