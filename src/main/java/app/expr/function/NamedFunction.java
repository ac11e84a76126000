package app.expr.function;

import app.expr.ConstantKind;
import app.expr.Precedence;
import app.stat.model.Token;

/**
 * A function name written before a bracketed argument list, e.g. Det( ... ) or Sin( ... ). Its
 * toString is the name the CAS knows it by.
 */
public class NamedFunction extends Token {

    public NamedFunction(String name) {
        this(name, ConstantKind.FUNCTION);
    }

    public NamedFunction(String name, ConstantKind type) {
        super(name, type);
        precedence = Precedence.PRECEDENCE_FUNCTION;
    }

    @Override
    public boolean isFunctionCall() {
        return true;
    }

    @Override
    public boolean isRightOperand() {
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
