package evaluator.error.parse;

import app.stat.model.Token;

import java.io.BufferedInputStream;

public class ExpressionParseException extends evaluator.error.EvaluatorException {

  public static final int MODE_DEFAULT = 0;
  public static final int MODE_SKIP = 1;
  public static final int MODE_FAIL = 2;

  protected BufferedInputStream input;
  private int position;

  /**
   * message string
   */
  private final String message;

  private Character symbol;

  protected Token[] positions;

  /**
   * Constructor with a mode; every given token is marked as an error
   */
  public ExpressionParseException(int mode, String errorMsg, Token... errorPos) {
    // The mode is stored in position; it is expected to be MODE_DEFAULT, MODE_SKIP or MODE_FAIL.
    this.position = mode;
    this.message = errorMsg;
    this.positions = errorPos;
    final int errorLength = errorPos.length;
    // Marks every given token as an error, as a side effect. An empty array marks nothing, and a
    // null array or element throws NullPointerException.
    for (int i = 0; i < errorLength; i++) {
      errorPos[i].setError(true);
    }
  }

  /**
   * This is constructor for other evaluator errors, no position is assigned
   */
  public ExpressionParseException(String errorMsg) {
    // positions stays null and position stays 0, which equals MODE_DEFAULT.
    this.message = errorMsg;
  }

  /**
   * This is constructor for parse errors, with default mode
   */
  public ExpressionParseException(String errorMsg, Token... errorPos) {
    this(MODE_DEFAULT, errorMsg, errorPos);
  }

  /**
   * This is constructor for parse errors, with default mode
   */
  public ExpressionParseException(Token... errorPos) {
    // A call with a single String picks the String constructor, not this one.
    this("Parsing error ", errorPos);
  }

  /**
   * Get positions
   */
  public Token[] getPositions() {
    // Returns the array that was passed in, or null when the exception was built from a message
    // only.
    return positions;
  }

  @Override
  public String getMessage() {
    return this.message;
  }
}
