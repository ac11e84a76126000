/*
 * Evaluator exception that wraps a matheclipse SyntaxError as its cause, so its message is the
 * cause's toString.
 */
package evaluator.error.parse;

import evaluator.error.EvaluatorException;

import java.io.InputStream;
import java.io.ObjectStreamException;

public class StreamException extends EvaluatorException {

  protected InternalError internalError;

  public StreamException(org.matheclipse.parser.client.SyntaxError ianExpr) {
    super(ianExpr);
  }

  /**
   * This getter and the two after it return null, so callers must check their results before use.
   */
  public InputStream getStream() {
    return null;
  }

  public ArrayStoreException getStoreError() {
    return null;
  }

  public ObjectStreamException getStreamError() {
    return null;
  }

}
