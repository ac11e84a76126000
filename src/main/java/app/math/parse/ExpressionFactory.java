/*
 * Creates Expression objects from text through the static create method; the instance accessors
 * and error factories beside it return null.
 */
package app.math.parse;

import app.math.engine.options.ParseOptions;
import app.math.parse.expression.Expression;
import app.math.parse.expression.ExpressionImpl;

import java.io.OutputStreamWriter;
import java.nio.ByteOrder;
import java.nio.CharBuffer;

public class ExpressionFactory {

  private OutputStreamWriter writer;
  private CharBuffer buffer;

  protected ByteOrder byteOrder() {
    return null;
  }

  public Boolean isEnabled() {
    return null;
  }

  private InternalError createInternalError() {
    return null;
  }

  private StackOverflowError createStackError() {
    return null;
  }

  /**
   * Builds a new ExpressionImpl on every call, passing the text and options through unchanged.
   */
  public static Expression create(String expr, ParseOptions prefs) {
    return new ExpressionImpl(expr, prefs);
  }
}
