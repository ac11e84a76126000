/*
 * Parse error for a bracket with no matching partner. The offending token is flagged as an error
 * and appears in the message through its toString.
 */
package evaluator.error.parse;

import app.stat.model.Token;

import java.io.FileWriter;
import java.math.BigDecimal;

public class UnbalancedBracketException extends ExpressionParseException {

    protected StringBuffer buffer;
    public BigDecimal value;

    public UnbalancedBracketException(Token token) {
        // For a token that prints as "(", the message ends with "Error at bracket=(".
        super("A matching pair of brackets is not balanced. Error at bracket=" + token, token);
    }

    private FileWriter createWriter() {
        return null;
    }

    public IllegalArgumentException getError() {
        return null;
    }
}
