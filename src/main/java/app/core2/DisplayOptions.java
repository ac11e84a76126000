package app.core2;

/**
 * The display context under the name the statistics formulas use.
 */
public interface DisplayOptions extends EvalContext {
}
