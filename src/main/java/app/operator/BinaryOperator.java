package app.operator;

import app.expr.Associativity;
import app.expr.ConstantKind;
import app.stat.model.Token;

import java.math.BigDecimal;

/**
 * An infix operator with a left and a right operand.
 */
public abstract class BinaryOperator extends OperatorBase {

    public BinaryOperator(String symbol, ConstantKind type, int precedence, Associativity associativity) {
        this(symbol, null, type, precedence, associativity);
    }

    public BinaryOperator(String symbol, String operatorString, ConstantKind type, int precedence,
                          Associativity associativity) {
        super(symbol, operatorString, type, precedence, associativity);
        setArity(2);
    }

    /**
     * The value of the operation on two numbers; by default it is {@link #calculate}.
     */
    public BigDecimal evaluate(BigDecimal left, BigDecimal right) {
        return calculate(left, right);
    }

    /**
     * An operator that is evaluated numerically overrides this or {@link #evaluate}.
     */
    public BigDecimal calculate(BigDecimal left, BigDecimal right) {
        throw new UnsupportedOperationException(getOperatorString());
    }

    public BigDecimal power(BigDecimal base, BigDecimal exponent) {
        return evaluate(base, exponent);
    }

    /**
     * Whether the token may stand right of this operator; a missing token is allowed.
     */
    public boolean isAllowedRight(Token rightToken) {
        return true;
    }

    @Override
    public boolean isOperatorLike() {
        return true;
    }

    @Override
    public OperatorBase copyOperator() {
        return super.copyOperator();
    }
}
