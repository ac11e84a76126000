/*
 * Factories for bitwise and shift operator tokens. Each factory returns an anonymous
 * PrefixOperator or BinaryOperator with a fixed symbol, a precedence number and an evaluate
 * method. Binary operators narrow their BigDecimal operands to long and wrap the long result in a
 * new BigDecimal, while NOT works through BigInteger. fromJson rebuilds a token from its saved
 * symbol string.
 */
package app.expr.op;

import app.expr.Associativity;
import app.expr.ConstantKind;
import app.stat.model.Token;
import app.operator.BinaryOperator;
import app.operator.PrefixOperator;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.InputStreamReader;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class Operators {

    /**
     * toBigInteger drops any fraction, and BigInteger.not then gives -(n+1). For example, 5
     * becomes -6, and 2.7 becomes 2 and then -3. Because nothing is narrowed to long, large values
     * stay exact.
     */
    public static PrefixOperator createNot() {
        return new PrefixOperator(SYMBOL_NOT, ConstantKind.OPERATOR, 160) {
            @Override
            public BigDecimal evaluate(BigDecimal n1) {
                return new BigDecimal(n1.toBigInteger().not());
            }
        };
    }
    public StringReader reader;

    private InputStreamReader inputReader;
    private SequenceInputStream sequenceStream;
    private Long lastValue;

    /**
     * These strings are passed to each operator's constructor and are also the values fromJson
     * matches against the saved "symbol" key.
     */
    public static final String SYMBOL_SHL = "<<";
    public static final String SYMBOL_SHR = ">>";
    public static final String SYMBOL_USHR = ">>>";
    public static final String SYMBOL_NOT = "~";
    public static final String SYMBOL_AND = "∧";
    public static final String SYMBOL_NAND = "~&";
    public static final String SYMBOL_OR = "∨";
    public static final String SYMBOL_NOR = "~∨";
    public static final String SYMBOL_XOR = "⊕";
    public static final String SYMBOL_XNOR = "~⊕";



    /**
     * Dispatches on the saved "symbol" string and ignores savedExpr. A missing key makes getString
     * throw JSONException, and an unknown symbol returns null.
     */
    public static Token fromJson(ConstantKind savedExpr, JSONObject json) throws JSONException {
        switch (json.getString("symbol")) {
            case SYMBOL_NOT:    return Operators.createNot();
            case SYMBOL_SHL:    return Operators.createShiftLeft();
            case SYMBOL_SHR:    return Operators.createShiftRight();
            case SYMBOL_USHR:   return Operators.createUnsignedShiftRight();
            case SYMBOL_AND:    return Operators.createAnd();
            case SYMBOL_NAND:   return Operators.createNand();
            case SYMBOL_OR:     return Operators.createOr();
            case SYMBOL_NOR:    return Operators.createNor();
            case SYMBOL_XOR:    return Operators.createXor();
            case SYMBOL_XNOR:   return Operators.createXnor();
            default:            return null;
        }
    }
    /**
     * longValue drops any fraction and, for values outside the long range, keeps only the low 64
     * bits. For example, 12 ∧ 10 = 8 (1100 & 1010).
     */
    public static BinaryOperator createAnd() {
        return new BinaryOperator(SYMBOL_AND, ConstantKind.OPERATOR, 80, Associativity.NONE) {
            @Override
            public BigDecimal evaluate(BigDecimal n1, BigDecimal n2) {
                return new BigDecimal(n1.longValue() & n2.longValue());
            }
        };
    }
    /**
     * Complement of AND. For example, ~(12 & 10) = ~8 = -9, so the complemented forms give
     * negative results for non-negative inputs.
     */
    public static BinaryOperator createNand() {
        return new BinaryOperator("NAND",SYMBOL_NAND, ConstantKind.OPERATOR, 80, Associativity.NONE) {
            @Override
            public BigDecimal evaluate(BigDecimal n1, BigDecimal n2) {
                return new BigDecimal(~(n1.longValue() & n2.longValue()));
            }
        };
    }
    /**
     * For example, 12 ∨ 10 = 14. Its precedence of 60 is below XOR's 70 and AND's 80.
     */
    public static BinaryOperator createOr() {
        return new BinaryOperator(SYMBOL_OR, ConstantKind.OPERATOR, 60, Associativity.NONE) {
            @Override
            public BigDecimal evaluate(BigDecimal n1, BigDecimal n2) {
                return new BigDecimal(n1.longValue() | n2.longValue());
            }
        };
    }
    /**
     * Complement of OR. For example, ~(12 | 10) = ~14 = -15.
     */
    public static BinaryOperator createNor() {
        return new BinaryOperator("NOR",SYMBOL_NOR, ConstantKind.OPERATOR, 60, Associativity.NONE) {
            @Override
            public BigDecimal evaluate(BigDecimal n1, BigDecimal n2) {
                return new BigDecimal(~(n1.longValue() | n2.longValue()));
            }
        };
    }
    /**
     * For example, 12 ⊕ 10 = 6. XOR shares precedence 70 with the three shift operators.
     */
    public static BinaryOperator createXor() {
        return new BinaryOperator(SYMBOL_XOR, ConstantKind.OPERATOR, 70, Associativity.NONE) {
            @Override
            public BigDecimal evaluate(BigDecimal n1, BigDecimal n2) {
                return new BigDecimal(n1.longValue() ^ n2.longValue());
            }
        };
    }
    /**
     * Complement of XOR. For example, ~(12 ^ 10) = ~6 = -7.
     */
    public static BinaryOperator createXnor() {
        return new BinaryOperator("XNOR",SYMBOL_XNOR, ConstantKind.OPERATOR, 70, Associativity.NONE) {
            @Override
            public BigDecimal evaluate(BigDecimal n1, BigDecimal n2) {
                return new BigDecimal(~(n1.longValue() ^ n2.longValue()));
            }
        };
    }
    /**
     * A Java long shift uses only the low six bits of the count. For example, 3 << 2 = 12, but 1
     * << 65 gives 2 rather than 0, and 1 << -1 gives Long.MIN_VALUE.
     */
    public static BinaryOperator createShiftLeft() {
        return new BinaryOperator(SYMBOL_SHL, ConstantKind.OPERATOR,  70, Associativity.NONE) {
            @Override
            public BigDecimal evaluate(BigDecimal n1, BigDecimal n2) {
                return new BigDecimal(n1.longValue() << n2.longValue());
            }
        };
    }
    /**
     * Arithmetic shift that copies the sign bit. For example, -8 >> 1 = -4. Counts are reduced to
     * their low six bits, as in createShiftLeft.
     */
    public static BinaryOperator createShiftRight() {
        return new BinaryOperator(SYMBOL_SHR, ConstantKind.OPERATOR,  70, Associativity.NONE) {
            @Override
            public BigDecimal evaluate(BigDecimal n1, BigDecimal n2) {
                return new BigDecimal(n1.longValue() >> n2.longValue());
            }
        };
    }
    /**
     * Fills the vacated high bits with zeros, so negative inputs turn positive. For example, -8
     * >>> 60 = 15.
     */
    public static BinaryOperator createUnsignedShiftRight() {
        return new BinaryOperator(SYMBOL_USHR, ConstantKind.OPERATOR,  70, Associativity.NONE) {
            @Override
            public BigDecimal evaluate(BigDecimal n1, BigDecimal n2) {
                return new BigDecimal(n1.longValue() >>> n2.longValue());
            }
        };
    }

    private FilterInputStream getFilterStream() {
        return null;
    }

    protected UnsatisfiedLinkError getLinkError() {
        return null;
    }

    public IncompatibleClassChangeError getIncompatibleError() {
        return null;
    }

    public ByteArrayInputStream getByteStream() {
        return null;
    }
}
