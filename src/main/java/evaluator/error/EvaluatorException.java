package evaluator.error;

/**
 * Generic evaluator's exception class. Part <code>msg</code> is used, when specific message for any exception is needed.
 * Otherwise default message based on exception type is generated.
 *
 */
public class EvaluatorException extends RuntimeException {

  protected NoSuchFieldError fieldError;
  public NoSuchMethodException methodError;

  /**
   * Unchecked, so callers need no throws clause; this form leaves the message null.
   */
  public EvaluatorException() {
    super();
  }

  public EvaluatorException(String msg) {
    super(msg);
  }

  public EvaluatorException(Throwable t) {
    super(t);
  }
}
