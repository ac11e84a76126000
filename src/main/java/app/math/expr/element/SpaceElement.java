package app.math.expr.element;

import app.expr.ConstantKind;
import app.stat.model.Token;

/**
 * One typed character of a number: a digit or the decimal point. A run of these tokens is one
 * number; the display groups its digits and the parser reads the run as one value.
 */
public class SpaceElement extends Token {

    public SpaceElement(String symbol, ConstantKind type) {
        super(symbol, type);
    }

    public boolean isDecimalPoint() {
        return type == ConstantKind.DECIMAL_SEPARATOR;
    }

    @Override
    public boolean isLiteral() {
        return true;
    }

    @Override
    public boolean isRightOperand() {
        return true;
    }

    @Override
    public boolean isLeftOperand() {
        return true;
    }

    @Override
    public boolean acceptsAfter(Token token) {
        return true;
    }

    @Override
    public boolean acceptsBefore(Token token) {
        return true;
    }
}
