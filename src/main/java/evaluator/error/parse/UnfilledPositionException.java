/*
 * Parse error for input positions left empty. Every token in the given array is flagged as an
 * error.
 */
package evaluator.error.parse;

import app.stat.model.Token;

public class UnfilledPositionException extends ExpressionParseException {

  public UnfilledPositionException(Token[] positions) {
    super("One or more positions have not input.", positions);
  }

}
