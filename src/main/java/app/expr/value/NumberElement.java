package app.expr.value;

import app.expr.ConstantKind;
import app.stat.model.Token;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * A whole number as one token, e.g. a value put back into an expression from a result.
 * Numbers given exactly (integers, decimal text, BigDecimal) are rational and go to the CAS as
 * exact values; a number given as a double is a machine decimal and goes as one.
 */
public class NumberElement extends Token {
    private final BigDecimal number;
    private final String text;
    private final boolean rational;
    private boolean negative;
    private boolean editable = true;
    private boolean autoFormat = true;

    public NumberElement(int value) {
        this(BigDecimal.valueOf(value), true);
    }

    public NumberElement(long value) {
        this(BigDecimal.valueOf(value), true);
    }

    public NumberElement(Long value) {
        this(BigDecimal.valueOf(value), true);
    }

    public NumberElement(double value) {
        this(BigDecimal.valueOf(value), false);
    }

    public NumberElement(Double value) {
        this(BigDecimal.valueOf(value), false);
    }

    public NumberElement(BigInteger value) {
        this(new BigDecimal(value), true);
    }

    public NumberElement(BigDecimal value) {
        this(value, true);
    }

    /**
     * Doubles and floats are machine decimals; every other Number is taken exactly from its text.
     */
    public NumberElement(Number value) {
        this(value instanceof Double || value instanceof Float ? BigDecimal.valueOf(value.doubleValue())
                : new BigDecimal(value.toString()), !(value instanceof Double || value instanceof Float));
    }

    public NumberElement(String value) {
        super(value, ConstantKind.NUMBER);
        this.text = value;
        this.number = new BigDecimal(value);
        this.rational = true;
        this.negative = number.signum() < 0;
    }

    private NumberElement(BigDecimal value, boolean rational) {
        super(value.toPlainString(), ConstantKind.NUMBER);
        this.number = value;
        this.text = value.toPlainString();
        this.rational = rational;
        this.negative = value.signum() < 0;
    }

    public String getText() {
        return text;
    }

    public BigDecimal getNumber() {
        return number;
    }

    public BigDecimal decimalValue() {
        return number;
    }

    public String stringValue() {
        return number.toString();
    }

    public boolean isRational() {
        return rational;
    }

    public void setNegative(boolean negative) {
        this.negative = negative;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setAutoFormat(boolean autoFormat) {
        this.autoFormat = autoFormat;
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

    @Override
    public String toString() {
        return text;
    }
}
