package app.base.calc.input;

import app.expr.function.NamedFunction;
import app.stat.model.Token;

/**
 * Where the bitwise menu types: operators as tokens, functions with their opening bracket.
 */
public interface ExpressionSink {
    void addTokens(Token[] tokens);

    void addFunction(NamedFunction function);
}
