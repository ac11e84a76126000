package app.core2;

/**
 * What a result needs to turn itself into display tokens (see CalcResult.toExpression).
 */
public interface EvalContext extends DisplaySettings {
}
