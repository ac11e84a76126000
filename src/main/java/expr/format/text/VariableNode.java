package expr.format.text;

import app.matrix.ExpressionList;
import app.math.parse.Formatter;
import calc.tokens.ConstantToken;
import calc.tokens.Symbol;
import evaluator.config.EvaluateConfig;

/**
 * A variable or constant leaf. A constant prints as its CAS name (Pi, E, I) or its value; a variable prints as
 * its name when the config keeps it symbolic or it holds no value, else as its value.
 */
public class VariableNode extends Node2<Symbol> {

    public VariableNode(Symbol value) {
        super(value);
    }

    @Override
    public String print(EvaluateConfig s) {
        if (value instanceof ConstantToken) {
            if (((ConstantToken) value).isStringConstant()) {
                return value.describe();
            }
            return "(" + Formatter.format(value.toExpression(), s) + ")";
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
