/*
 * Builds the operator tokens. Each factory call returns a new instance, and no state is shared
 * between them. Arithmetic gives each binary operator a BigDecimal result chosen by its
 * ConstantKind. fromJson maps a stored kind, plus its symbol where the kind needs one, back to the
 * same factories, so saved tokens come back as the tokens the keypad makes.
 */
package app.operator;

import app.expr.Associativity;
import app.expr.ConstantKind;
import app.expr.value.NumberElement;
import app.expr.value.ValueFactory;
import app.stat.model.Token;

import java.math.BigDecimal;
import java.math.MathContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The arithmetic operator tokens of the keypad and of results. Precedences: equation 20, angle 90,
 * + and − 100, × ÷ mod 110, unary minus 115, implicit product 155 (the printers bracket it), ×10^
 * and nCr/nPr 160, ^ 170, postfix ! and % 180.
 */
public class OperatorElement {
    /**
     * Higher values bind tighter. The = of an equation is lowest, so each side is read whole
     * before the equation.
     */
    public static final int PRECEDENCE_EQUAL = 20;
    public static final int PRECEDENCE_POLAR = 90;
    public static final int PRECEDENCE_ADD = 100;
    public static final int PRECEDENCE_MUL = 110;
    public static final int PRECEDENCE_NEGATIVE = 115;
    public static final int PRECEDENCE_IMPLICIT = 155;
    public static final int PRECEDENCE_EXP = 160;
    public static final int PRECEDENCE_POSTFIX = 180;

    private OperatorElement() {
    }

    /**
     * A binary operator whose numeric value follows its kind.
     */
    static class Arithmetic extends BinaryOperator {
        Arithmetic(String symbol, String operatorString, ConstantKind type, int precedence, Associativity associativity) {
            super(symbol, operatorString, type, precedence, associativity);
        }

        @Override
        public BigDecimal calculate(BigDecimal left, BigDecimal right) {
            // The kinds not listed here (angle, nCr, nPr, equation) fall to
            // BinaryOperator.calculate, which throws UnsupportedOperationException with the
            // operator string.
            switch (getType()) {
                case OPERATOR_PLUS:
                    return left.add(right);
                case OPERATOR_SUBTRACT:
                    return left.subtract(right);
                case OPERATOR_MUL:
                    return left.multiply(right);
                case OPERATOR_DIV:
                case OPERATOR_FRACTION:
                    // The 34-digit DECIMAL128 context is needed, because BigDecimal.divide without
                    // one throws ArithmeticException for a non-terminating quotient such as 1÷3. A
                    // divisor of zero still throws ArithmeticException.
                    return left.divide(right, MathContext.DECIMAL128);
                case OPERATOR_MOD:
                    // The remainder takes the sign of the left operand: -7 mod 3 gives -1.
                    return left.remainder(right);
                case OPERATOR_QUOTIENT:
                    // The quotient is truncated toward zero: 7 and 2 give 3, and -7 and 2 give -3.
                    return left.divideToIntegralValue(right);
                case OPERATOR_EXP:
                    // Example: 2 and 3 give 2E+3, i.e. 2000. intValueExact throws
                    // ArithmeticException when the exponent has a fractional part or lies outside
                    // the int range, e.g. 2×10^1.5.
                    return left.scaleByPowerOfTen(right.intValueExact());
                default:
                    return super.calculate(left, right);
            }
        }
    }

    public static BinaryOperator plus() {
        return new Arithmetic("+", "+", ConstantKind.OPERATOR_PLUS, PRECEDENCE_ADD, Associativity.LEFT_ASSOCIATIVE);
    }

    public static BinaryOperator minus() {
        // Shown as the Unicode minus sign, written as "-" in CAS text.
        return new Arithmetic("\u2212", "-", ConstantKind.OPERATOR_SUBTRACT, PRECEDENCE_ADD, Associativity.LEFT_ASSOCIATIVE);
    }

    public static BinaryOperator multiply() {
        return new Arithmetic("\u00D7", "*", ConstantKind.OPERATOR_MUL, PRECEDENCE_MUL, Associativity.LEFT_ASSOCIATIVE);
    }

    /**
     * The product the parser puts between two operands written side by side (2π, 3(4+1)); it binds
     * tighter than × and ÷, so 1÷2π is 1/(2π).
     */
    public static BinaryOperator times() {
        // The empty symbol is what fromJson uses to tell this token apart from ×, since both have
        // the kind OPERATOR_MUL.
        return new Arithmetic("", "*", ConstantKind.OPERATOR_MUL, PRECEDENCE_IMPLICIT, Associativity.LEFT_ASSOCIATIVE);
    }

    public static BinaryOperator divide() {
        return new Arithmetic("\u00F7", "/", ConstantKind.OPERATOR_DIV, PRECEDENCE_MUL, Associativity.LEFT_ASSOCIATIVE);
    }

    public static BinaryOperator power() {
        return new PowerOperator();
    }

    public static BinaryOperator getPower() {
        return power();
    }

    /** The angle sign of polar form r∠θ. */
    public static BinaryOperator angle() {
        return new Arithmetic("\u2220", "\u2220", ConstantKind.OPERATOR_POLAR, PRECEDENCE_POLAR, Associativity.NONE);
    }

    /** The ×10^x key: 2×10^3. */
    public static BinaryOperator exp() {
        // Shown as "×10" and written as "E" in CAS text.
        return new Arithmetic("\u00D710", "E", ConstantKind.OPERATOR_EXP, PRECEDENCE_EXP, Associativity.NONE);
    }

    public static BinaryOperator mod() {
        return new Arithmetic("mod", "mod", ConstantKind.OPERATOR_MOD, PRECEDENCE_MUL, Associativity.LEFT_ASSOCIATIVE);
    }

    public static BinaryOperator combination() {
        // nCr and nPr share the precedence of ×10^x.
        return new Arithmetic("C", "C", ConstantKind.OPERATOR_COMBINATION, PRECEDENCE_EXP, Associativity.LEFT_ASSOCIATIVE);
    }

    public static BinaryOperator permutation() {
        return new Arithmetic("P", "P", ConstantKind.OPERATOR_PERMUTATION, PRECEDENCE_EXP, Associativity.LEFT_ASSOCIATIVE);
    }

    /** The = of an equation to solve. */
    public static BinaryOperator equal() {
        // Written as "==" in CAS text, the CAS's test for equality.
        return new Arithmetic("=", "==", ConstantKind.OPERATOR_EQUAL, PRECEDENCE_EQUAL, Associativity.NONE);
    }

    /** The (−) key: a minus sign before an operand. */
    public static PrefixOperator negative() {
        // The result is the numeric negation of its one operand.
        return new PrefixOperator("\u2212", "-", ConstantKind.OPERATOR_NEGATIVE, PRECEDENCE_NEGATIVE) {
            @Override
            public BigDecimal evaluate(BigDecimal operand) {
                return operand.negate();
            }
        };
    }

    public static PostfixOperator factorial() {
        return new PostfixOperator("!", ConstantKind.OPERATOR_FACTORIAL, PRECEDENCE_POSTFIX);
    }

    public static PostfixOperator percent() {
        return new PostfixOperator("%", ConstantKind.OPERATOR_PERCENT, PRECEDENCE_POSTFIX);
    }

    /** The operator the keypad adds after an operand by default. */
    public static BinaryOperator createElement() {
        // Each call returns a new + token.
        return plus();
    }

    /** An engineering prefix: its symbol, and the factor it stands for (e.g. "k", "10^3"). */
    public static UnitNode createUnit(String symbol, String factor) {
        return new UnitNode(symbol, factor);
    }

    /**
     * Rebuilds the tokens of this class (and the digits) from their JSON; other kinds give null.
     */
    public static Token fromJson(ConstantKind kind, JSONObject json) throws JSONException {
        // The symbol is read before the switch, so getString throws JSONException for a missing
        // symbol whatever the kind.
        String symbol = json.getString(Token.SYMBOL_KEY);
        switch (kind) {
            case OPERATOR_PLUS: return plus();
            case OPERATOR_SUBTRACT: return minus();
            // An empty symbol rebuilds the implicit product, and any other symbol rebuilds ×.
            case OPERATOR_MUL: return symbol.isEmpty() ? times() : multiply();
            case OPERATOR_DIV: return divide();
            case OPERATOR_POWER: return power();
            case OPERATOR_POLAR: return angle();
            case OPERATOR_EXP: return exp();
            case OPERATOR_MOD: return mod();
            case OPERATOR_COMBINATION: return combination();
            case OPERATOR_PERMUTATION: return permutation();
            case OPERATOR_EQUAL: return equal();
            case OPERATOR_NEGATIVE: return negative();
            case OPERATOR_FACTORIAL: return factorial();
            case OPERATOR_PERCENT: return percent();
            // A missing "operatorString" gives the empty string as the factor.
            case OPERATOR_ENGINEER: return createUnit(symbol, json.optString("operatorString"));
            case DECIMAL_SEPARATOR: return ValueFactory.decimalPoint();
            case NUMBER: return new NumberElement(symbol);
            // Only the symbols "0" through "9" map to digit tokens. Any other symbol of this kind
            // gives null.
            case DIGIT:
                switch (symbol) {
                    case "0": return ValueFactory.zero();
                    case "1": return ValueFactory.one();
                    case "2": return ValueFactory.two();
                    case "3": return ValueFactory.three();
                    case "4": return ValueFactory.four();
                    case "5": return ValueFactory.five();
                    case "6": return ValueFactory.six();
                    case "7": return ValueFactory.seven();
                    case "8": return ValueFactory.eight();
                    case "9": return ValueFactory.nine();
                }
                return null;
            default:
                // Kinds not built here return null, so a caller has to try other sources for them.
                return null;
        }
    }
}
