package expr.format.text;

import evaluator.config.EvaluateConfig;

/**
 * A node that prints itself as CAS input text.
 */
public interface Printable {
    String print(EvaluateConfig config);
}
