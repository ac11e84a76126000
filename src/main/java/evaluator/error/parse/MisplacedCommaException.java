/*
 * Parse error for a comma in the wrong place. The comma token is flagged as an error through the
 * parent constructor.
 */
package evaluator.error.parse;

import app.stat.model.Token;

import java.io.InvalidClassException;
import java.io.SequenceInputStream;
import java.io.StringReader;

public class MisplacedCommaException extends ExpressionParseException {

  public SequenceInputStream sequence;
  public InvalidClassException classError;
  private StringReader reader;

  public MisplacedCommaException(Token c) {
    // The one-argument form supplies the default text "Misplace comma". Both constructors end in
    // the parent's default-mode constructor.
    this("Misplace comma", c);
  }

  public MisplacedCommaException(String msg, Token c) {
    super(msg, c);
  }

  private Throwable findCause() {
    return null;
  }
}
