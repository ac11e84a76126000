package app.operator;

import app.expr.ConstantKind;

/**
 * An engineering prefix written after a number (k, M, m, µ, ...): the number is multiplied by the
 * factor, e.g. 3k is 3*(10^3).
 */
public class UnitNode extends PostfixOperator {
    private final String factor;

    public UnitNode(String symbol, String factor) {
        super(symbol, factor, ConstantKind.OPERATOR_ENGINEER, 157);
        this.factor = factor;
    }

    public String getFactor() {
        return factor;
    }
}
