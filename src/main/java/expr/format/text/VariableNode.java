package expr.format.text;

import app.matrix.ExpressionList;
import app.math.parse.Formatter;
import calc.tokens.Symbol;
import evaluator.config.EvaluateConfig;

/**
 * A variable or constant leaf. A constant prints as its CAS name or value; a variable prints as
 * its name when the config keeps it symbolic or it holds no value, else as its value.
 */
public class VariableNode extends Node2<Symbol> {

    public VariableNode(Symbol value) {
        super(value);
    }

    @Override
    public String print(EvaluateConfig s) {
        if (value instanceof calc.tokens.ConstantToken) {
            return value.describe();
        }
        String name = value.getName();
        if (s.isVariableKept(name)) {
            return name;
        }
        ExpressionList stored = value.toExpression();
        if (stored == null || stored.isEmpty()) {
            return name;
        }
        return "(" + Formatter.format(stored, s) + ")";
    }

    @Override
    public boolean isInteger() {
        return false;
    }
}
