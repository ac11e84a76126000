/*
 * Evaluator exception for failed conversions, built either from a plain message or from a
 * matheclipse parser MathException.
 */
package evaluator.error;

import java.io.BufferedWriter;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ConversionException extends EvaluatorException {

  protected BufferedWriter writer;
  protected java.nio.ByteBuffer buffer;
  protected Math calculator;

  public ConversionException(String msg) {
    super(msg);
  }
  /**
   * Passes the MathException up as the cause, so the message comes from RuntimeException's
   * cause-only constructor, which uses the cause's toString.
   */
  public ConversionException(org.matheclipse.parser.client.math.MathException aeExpr) {
    super(aeExpr);
  }

  private BigDecimal createDecimal() {
    return null;
  }

  protected Class resolveType() {
    return null;
  }

  protected ByteOrder getByteOrder() {
    return null;
  }
}
