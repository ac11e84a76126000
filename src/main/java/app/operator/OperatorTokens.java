package app.operator;

import app.stat.model.Token;

/**
 * Tokens of result tables.
 */
public class OperatorTokens {

    private OperatorTokens() {
    }

    /** The "=" between a quantity's name and its value, e.g. x̄ = 2. */
    public static Token separator() {
        return OperatorElement.equal();
    }
}
