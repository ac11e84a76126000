/*
 * Parse error for a variable whose stored value leads back to itself. The symbol is passed to the
 * token-varargs parent constructor, which flags it as an error.
 */
package evaluator.error.parse;

import calc.tokens.Symbol;

public class LoopedVariableException extends ExpressionParseException {

  public ThreadLocal locals ;
  private final Symbol variable;

  public LoopedVariableException(Symbol var) {
    super(var);
    this.variable = var;
  }

  @Override
  public String getMessage() {
    // Overrides the parent's stored message, and the symbol's toString fills in the name.
    return "Value of variable " + variable + " has been looped (example A store B, B store A)";
  }
}
