/*
 * Evaluates BASE-N token lists as fixed-width two's complement integers. A Reader walks the tokens
 * once by precedence climbing, reading runs of digit tokens in the source base and applying binary
 * operators, prefix operators and named bit functions. Every intermediate value passes through
 * wrap, so it stays in the signed range of the word size. The value comes back as a NumberElement
 * or, through toDigits, as one token per printed character in the target base.
 */
package app.engine.eval.radix;

import java.math.BigDecimal;
import java.math.BigInteger;

import app.base.calc.display.ListenerProvider;
import app.expr.ConstantKind;
import app.expr.bracket.Bracket;
import app.expr.function.NamedFunction;
import app.expr.op.NamedFunctions;
import app.expr.value.NumberElement;
import app.math.expr.element.SpaceElement;
import app.matrix.ExpressionList;
import app.operator.BinaryOperator;
import app.operator.PrefixOperator;
import app.stat.model.Token;
import evaluator.error.parse.ExpressionParseException;

/**
 * The BASE-N evaluator: reads the typed digits in one base, computes in integers of the chosen
 * word size (two's complement, as the bit width of {@link ListenerProvider} says) with the
 * operators' own numeric rules, and writes the value in another base.
 */
public class EvalEvents extends evaluator.events.EvalEvents {

    /** The value of the input, written as digit tokens in the base {@code to}. */
    public ExpressionList evaluate(ExpressionList list, ParseOptions from, ParseOptions to) {
        int bits = ListenerProvider.getListener().getBitCount();
        return toDigits(new Reader(list, from, bits).value(), to, bits);
    }

    /** The value of the input as a number; precision is the word size in bits. */
    public NumberElement evaluate(ExpressionList list, ParseOptions from, ParseOptions to, int precision) {
        return new NumberElement(new Reader(list, from, precision).value());
    }

    /** A value as digit tokens of a base; below 10 negative values are shown signed, else as their bit pattern. */
    public static ExpressionList toDigits(BigInteger value, ParseOptions to, int bits) {
        // Wrapping first cuts a value from outside the word before printing, e.g. 300 at 8 bits
        // becomes 44.
        value = wrap(value, bits);
        // Only DECIMAL keeps the minus sign; every other base prints the unsigned bit pattern,
        // e.g. -1 at 8 bits becomes 255, written FF in HEX.
        if (to != ParseOptions.DECIMAL && value.signum() < 0) {
            value = value.add(BigInteger.ONE.shiftLeft(bits));
        }
        ExpressionList result = new ExpressionList();
        // BigInteger prints hex letters in lower case, so they are upper-cased; a leading '-'
        // becomes a negative-sign token, not a digit.
        for (char c : value.toString(to.getRadix()).toUpperCase().toCharArray()) {
            result.add(new SpaceElement(String.valueOf(c), c == '-' ? ConstantKind.OPERATOR_NEGATIVE : ConstantKind.DIGIT));
        }
        return result;
    }

    /** The value cut to the word size, as a signed number. */
    static BigInteger wrap(BigInteger value, int bits) {
        // Needs bits of at least 1, since testBit throws on a negative index. mod gives 0 to
        // 2^bits - 1, and a set top bit means the signed value is that minus 2^bits, e.g. 200 at 8
        // bits gives -56.
        BigInteger range = BigInteger.ONE.shiftLeft(bits);
        value = value.mod(range);
        return value.testBit(bits - 1) ? value.subtract(range) : value;
    }

    /** Precedence climbing over the tokens. */
    private static class Reader {
        private final ExpressionList tokens;
        private final ParseOptions from;
        private final int bits;
        private int pos;

        Reader(ExpressionList tokens, ParseOptions from, int bits) {
            this.tokens = tokens;
            this.from = from;
            this.bits = bits;
        }

        BigInteger value() {
            // Empty input is a syntax error, and any token left after the top-level expression,
            // such as a surplus closing bracket, is reported as the failing token.
            if (tokens.isEmpty()) throw new ExpressionParseException("Syntax ERROR");
            BigInteger v = expression(0);
            if (pos < tokens.size()) throw new ExpressionParseException(tokens.get(pos));
            return v;
        }

        private Token peek() {
            return pos < tokens.size() ? tokens.get(pos) : null;
        }

        private BigInteger expression(int minPrecedence) {
            BigInteger left = operand();
            Token t;
            // Parsing the right side at precedence plus one groups equal operators to the left: 8
            // - 3 - 2 takes 3 alone as the right side, gives 5, then 3.
            while ((t = peek()) instanceof BinaryOperator && t.getPrecedence() >= minPrecedence) {
                pos++;
                BigInteger right = expression(t.getPrecedence() + 1);
                BigDecimal r = ((BinaryOperator) t).evaluate(new BigDecimal(left), new BigDecimal(right));
                // Any fraction in the operator's BigDecimal result is dropped toward zero by
                // toBigInteger before the value is wrapped.
                left = wrap(r.toBigInteger(), bits);
            }
            return left;
        }

        private BigInteger operand() {
            Token t = peek();
            if (t == null) throw new ExpressionParseException("Syntax ERROR");
            pos++;
            if (t instanceof PrefixOperator) {
                BigInteger v = expression(t.getPrecedence());
                return wrap(((PrefixOperator) t).evaluate(new BigDecimal(v)).toBigInteger(), bits);
            }
            if (t instanceof Bracket && ((Bracket) t).isOpening()) {
                BigInteger v = expression(0);
                closing();
                return v;
            }
            if (t instanceof NamedFunction) {
                Token open = peek();
                // The opening bracket is optional; the closing one is consumed only when the next
                // token is a bracket, and closing() then insists it closes.
                if (open instanceof Bracket && ((Bracket) open).isOpening()) pos++;
                BigInteger v = expression(0);
                if (peek() instanceof Bracket) closing();
                return wrap(function(t.getSymbol(), v), bits);
            }
            if (t instanceof NumberElement) {
                return wrap(((NumberElement) t).getNumber().toBigInteger(), bits);
            }
            if (t instanceof SpaceElement && t.getType() == ConstantKind.DIGIT) {
                StringBuilder digits = new StringBuilder(t.getSymbol());
                // Adjacent digit tokens form one numeral read in the source base; a digit outside
                // that base, such as 2 in BIN, makes BigInteger throw, reported at the first
                // digit.
                while (peek() instanceof SpaceElement && peek().getType() == ConstantKind.DIGIT) {
                    digits.append(tokens.get(pos++).getSymbol());
                }
                try {
                    return wrap(new BigInteger(digits.toString(), from.getRadix()), bits);
                } catch (NumberFormatException e) {
                    throw new ExpressionParseException(t);
                }
            }
            throw new ExpressionParseException(t);
        }

        private void closing() {
            Token t = peek();
            if (!(t instanceof Bracket) || !((Bracket) t).isClosing()) throw new ExpressionParseException(t);
            pos++;
        }

        private BigInteger function(String name, BigInteger v) {
            // Bit functions work on the unsigned pattern, so -1 at 8 bits counts as 255 with eight
            // set bits.
            BigInteger pattern = v.signum() < 0 ? v.add(BigInteger.ONE.shiftLeft(bits)) : v;
            switch (name) {
                case NamedFunctions.NAME_NEG:
                    return v.negate();
                case NamedFunctions.NAME_BIT_COUNT:
                    return BigInteger.valueOf(pattern.bitCount());
                case NamedFunctions.NAME_BIT_LENGTH:
                    return BigInteger.valueOf(pattern.bitLength());
                case NamedFunctions.NAME_ROTATE_LEFT:
                    // The bit pushed past the word stays here and is dropped by the caller's wrap:
                    // 129 at 8 bits gives 258 or 1 = 259, wrapped to 3.
                    return pattern.shiftLeft(1).or(pattern.shiftRight(bits - 1));
                case NamedFunctions.NAME_ROTATE_RIGHT:
                    // The low bit moves to the top: 1 at 8 bits gives 0 or 128, which wraps to
                    // -128.
                    return pattern.shiftRight(1).or(pattern.and(BigInteger.ONE).shiftLeft(bits - 1));
                default:
                    throw new ExpressionParseException("Syntax ERROR");
            }
        }
    }
}
