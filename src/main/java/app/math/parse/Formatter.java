/*
 * Converts in both directions between keypad token lists and the CAS. Tokens become CAS text by
 * building the parser's node tree and printing it under an EvaluateConfig. CAS text is parsed by
 * EvalContext, and the resulting value is walked by the recursive append, which picks a token
 * layout for each kind of value. Sums, products, powers, lists, infinities and equations each get
 * their own layout, and any other call is written as its head name with bracketed arguments.
 * Bracketing follows the ranks PREC_SUM < PREC_PRODUCT < PREC_POWER < 10: a subexpression is
 * wrapped in parentheses when its rank is below the rank its position asks for. Every method is
 * static, and no state is kept between calls.
 */
package app.math.parse;

import app.engine.eval.EvalContext;
import app.expr.bracket.Brackets;
import app.expr.function.NamedFunction;
import app.expr.value.NumberElement;
import app.matrix.ExpressionList;
import app.operator.OperatorElement;
import app.stat.model.StringToken;
import app.stat.model.Token;
import app.stat.model.TokenFactory;
import calc.tokens.Constants;
import calc.tokens.VariableStore;
import evaluator.config.EvaluateConfig;
import expr.format.ExprUtils;

import org.hipparchus.fraction.BigFraction;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IComplex;
import org.matheclipse.core.interfaces.IComplexNum;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IFraction;
import org.matheclipse.core.interfaces.IInteger;
import org.matheclipse.core.interfaces.INum;
import org.matheclipse.core.interfaces.ISymbol;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Between the keypad's tokens and the CAS's text: tokens are printed as CAS input (through the
 * parser's tree), and CAS values or text become tokens again for the display.
 */
public class Formatter {

    private Formatter() {
    }

    /** The tokens as CAS input under the given settings. */
    public static String format(ExpressionList tokens, EvaluateConfig config) {
        // The same config is used both to build the node tree and to print it, so any setting of
        // it can change the text.
        return ExprUtils.toNode(tokens, config).print(config);
    }

    /** The tokens as CAS input under the default settings (export, copy, program editor). */
    public static String format(ExpressionList tokens) {
        // Each call gets a fresh default config from EvaluateConfig.create().
        return format(tokens, EvaluateConfig.create());
    }

    public static String formatPlain(ExpressionList tokens) {
        return format(tokens);
    }

    /** CAS input text as tokens. */
    public static ExpressionList format(String text) {
        return parse(text);
    }

    /** A CAS value as tokens. */
    public static ExpressionList format(IExpr value) {
        return convert(value);
    }

    /**
     * CAS input text, read without evaluating it, as tokens.
     */
    public static ExpressionList parse(String text) {
        // The parsed expression goes straight to convert, so the tokens follow the parsed form as
        // it stands.
        return convert(EvalContext.getInstance().parse(text));
    }

    /** The symbols of the tokens one after another, e.g. the digits of a repeating part. */
    public static String toText(ExpressionList tokens) {
        StringBuilder builder = new StringBuilder();
        for (Token token : tokens) {
            builder.append(token.getSymbol());
        }
        return builder.toString();
    }

    /** A real CAS value as plain decimal text. */
    public static String toDecimalString(IExpr value) {
        // BigDecimal.valueOf throws NumberFormatException when evalDouble gives NaN or an
        // infinity. For a finite value, toPlainString writes it without an exponent, e.g. 0.25
        // gives "0.25".
        return BigDecimal.valueOf(value.evalDouble()).toPlainString();
    }

    public static ExpressionList convert(IExpr value) {
        ExpressionList list = new ExpressionList();
        // Starting at place 0 means the top level is never bracketed.
        append(value, list, 0);
        return list;
    }

    /**
     * Higher ranks bind tighter. Atoms, function calls, lists and square roots get rank 10 in
     * precedence, so they are never bracketed.
     */
    private static final int PREC_SUM = 1;
    private static final int PREC_PRODUCT = 2;
    private static final int PREC_POWER = 3;

    /**
     * Appends the tokens of value; it is bracketed when it binds looser than its place needs.
     */
    private static void append(IExpr value, ExpressionList list, int place) {
        int own = precedence(value);
        // Example: the sum a+b as a factor of a product has place PREC_PRODUCT+1 = 3 and rank 1,
        // so it comes out as (a+b). The inner call uses place 0, so the value is not bracketed
        // twice.
        if (own < place) {
            list.add(Brackets.createParenthesesOpen());
            append(value, list, 0);
            list.add(Brackets.createParenthesesClose());
            return;
        }
        if (value instanceof IInteger) {
            BigInteger n = ((IInteger) value).toBigNumerator();
            // A negative number becomes a minus token followed by its magnitude, e.g. -5 gives "−"
            // and 5. precedence ranks such a number as a sum, so as the base of a power it is
            // bracketed: (−2)^3.
            if (n.signum() < 0) {
                list.add(OperatorElement.minus());
            }
            list.add(new NumberElement(n.abs()));
        } else if (value instanceof IFraction) {
            BigFraction f = ((IFraction) value).toBigFraction();
            if (f.signum() < 0) {
                list.add(OperatorElement.minus());
            }
            list.addAll(ExpressionUtils.createElements(f.abs()));
        } else if (value instanceof INum) {
            double d = ((INum) value).doubleValue();
            if (d < 0) {
                list.add(OperatorElement.minus());
            }
            list.add(new NumberElement(Math.abs(d)));
        } else if (value instanceof IComplexNum) {
            complex(value.re(), value.im(), list);
        } else if (value instanceof IComplex) {
            complex(value.re(), value.im(), list);
        } else if (value instanceof ISymbol) {
            list.add(symbol((ISymbol) value));
        } else if (value instanceof IAST) {
            ast((IAST) value, list);
        } else {
            // Any value of another kind is kept as its CAS text in a single StringToken.
            list.add(new StringToken(value.toString()));
        }
    }

    /**
     * Writes re ± im followed by i. Example 3−2i: 3 is appended, the negative imaginary part adds
     * a minus token, its magnitude 2 is appended, then i follows. For 0+1i neither the real part
     * nor the factor 1 is written, so only i remains, and −i is a minus token followed by i.
     */
    private static void complex(IExpr re, IExpr im, ExpressionList list) {
        boolean hasRe = !re.isZero();
        if (hasRe) {
            append(re, list, PREC_SUM);
        }
        IExpr imAbs = im;
        if (im.isNegative()) {
            list.add(OperatorElement.minus());
            imAbs = im.negate();
        } else if (hasRe) {
            list.add(OperatorElement.plus());
        }
        if (!imAbs.isOne()) {
            append(imAbs, list, PREC_PRODUCT);
        }
        list.add(Constants.imaginary());
    }

    private static int precedence(IExpr value) {
        if (value.isPlus()) return PREC_SUM;
        // Negative numbers rank as sums because they print with a leading minus. This test runs
        // before the IFraction test below, so a negative fraction is also a sum.
        if ((value instanceof IInteger || value instanceof IFraction || value instanceof INum) && value.isNegative()) {
            return PREC_SUM;
        }
        if (value instanceof IComplex || value instanceof IComplexNum) {
            // A purely imaginary number such as 2i prints as a product. One with a real part
            // prints as a sum.
            return value.re().isZero() ? PREC_PRODUCT : PREC_SUM;
        }
        // A product with a negative leading factor prints with a leading minus (see times), so it
        // ranks as a sum.
        if (value.isTimes()) return value.first().isNegative() ? PREC_SUM : PREC_PRODUCT;
        if (value instanceof IFraction) return PREC_PRODUCT;
        // A square root prints inside its own brackets and falls through to rank 10. A negative
        // exponent prints as a fraction and ranks as a product.
        if (value.isPower() && !value.exponent().isNumEqualRational(org.matheclipse.core.expression.F.C1D2)) {
            return value.exponent().isNegative() ? PREC_PRODUCT : PREC_POWER;
        }
        return 10;
    }

    private static Token symbol(ISymbol symbol) {
        if (symbol == S.Pi) return Constants.pi();
        if (symbol == S.E) return Constants.euler();
        if (symbol == S.I) return Constants.imaginary();
        if (symbol == S.True) return Constants.trueConstant();
        if (symbol == S.False) return Constants.falseConstant();
        if (symbol == S.Indeterminate) return Constants.indeterminate();
        if (symbol == S.Infinity) return Constants.infinity();
        if (symbol == S.ComplexInfinity) return Constants.complexInfinity();
        // A name that matches a stored variable becomes that variable's token. Any other name
        // becomes a StringToken.
        String name = symbol.toString();
        for (String variable : VariableStore.VARIABLE_NAMES) {
            if (variable.equals(name)) {
                return VariableStore.getVariable(name);
            }
        }
        return new StringToken(name);
    }

    private static void arguments(IAST ast, ExpressionList list) {
        // IAST arguments start at index 1, because index 0 is the head. Each argument is appended
        // at place 0, since the separators already keep the arguments apart.
        for (int i = 1; i < ast.size(); i++) {
            if (i > 1) {
                list.add(TokenFactory.newSeparatorToken());
            }
            append(ast.get(i), list, 0);
        }
    }

    private static void ast(IAST ast, ExpressionList list) {
        if (ast.isPlus()) {
            for (int i = 1; i < ast.size(); i++) {
                IExpr term = ast.get(i);
                if (i > 1) {
                    // A later term that is negative, or a product with a negative leading factor,
                    // is written as a minus followed by its negation. So x + (−2y) reads x − 2y.
                    if (isNegativeTerm(term)) {
                        list.add(OperatorElement.minus());
                        term = term.negate();
                    } else {
                        list.add(OperatorElement.plus());
                    }
                }
                append(term, list, PREC_SUM);
            }
        } else if (ast.isTimes()) {
            times(ast, list);
        } else if (ast.isPower()) {
            IExpr base = ast.base();
            IExpr exponent = ast.exponent();
            // An exponent of 1/2 becomes square-root brackets around the base.
            if (exponent.isNumEqualRational(org.matheclipse.core.expression.F.C1D2)) {
                list.add(Brackets.createSqrtOpen());
                append(base, list, 0);
                list.add(Brackets.createSqrtClose());
            } else if (exponent.isNegative()) {
                fraction(org.matheclipse.core.expression.F.C1, inverse(base, exponent), list);
            } else {
                // The base is appended at place PREC_POWER+1 = 4. Every base of a lower rank is
                // bracketed, including another power, so (x^2)^3 keeps its brackets. The exponent
                // sits in superscript brackets at place 0.
                append(base, list, PREC_POWER + 1);
                list.add(OperatorElement.power());
                list.add(Brackets.createSuperscriptOpen());
                append(exponent, list, 0);
                list.add(Brackets.createSuperscriptClose());
            }
        } else if (ast.isList()) {
            list.add(Brackets.createListOpen());
            arguments(ast, list);
            list.add(Brackets.createListClose());
        } else if (ast.isDirectedInfinity()) {
            // The minus token is added only for negative infinity. The CAS's complex infinity gets
            // its own token.
            if (ast.isNegativeInfinity()) {
                list.add(OperatorElement.minus());
            }
            list.add(ast.isComplexInfinity() ? Constants.complexInfinity() : Constants.infinity());
        } else if (ast.isRuleAST() || ast.isAST(S.Equal, 3)) {
            append(ast.arg1(), list, 0);
            list.add(OperatorElement.equal());
            append(ast.arg2(), list, 0);
        } else {
            // Any other call is written as its head's name as a NamedFunction, followed by its
            // arguments in parentheses.
            list.add(new NamedFunction(ast.head().toString()));
            list.add(Brackets.createParenthesesOpen());
            arguments(ast, list);
            list.add(Brackets.createParenthesesClose());
        }
    }

    /** The denominator of base^exponent for a negative exponent: base^-exponent, or base for -1. */
    private static IExpr inverse(IExpr base, IExpr exponent) {
        // Example: an exponent of -3 gives base^3. An exponent of -1 gives the base itself, so no
        // power of 1 is written.
        return exponent.isMinusOne() ? base : org.matheclipse.core.expression.F.Power(base, exponent.negate());
    }

    private static boolean isNegativeTerm(IExpr term) {
        return term.isNegative() || (term.isTimes() && term.first().isNegative());
    }

    /** A product; factors with a negative power go below a fraction bar. */
    private static void times(IAST ast, ExpressionList list) {
        // Example: Times(-1, x) becomes a minus token followed by x. oneIdentity1 turns what
        // remains into the single factor when only one is left.
        IExpr first = ast.arg1();
        if (first.isMinusOne()) {
            list.add(OperatorElement.minus());
            append(ast.removeAtClone(1).oneIdentity1(), list, PREC_PRODUCT);
            return;
        }
        if (first.isNegative()) {
            // Example: Times(-3, x) becomes a minus token followed by Times(3, x). Place
            // PREC_PRODUCT keeps that product from being bracketed.
            list.add(OperatorElement.minus());
            append(ast.setAtCopy(1, first.negate()), list, PREC_PRODUCT);
            return;
        }
        org.matheclipse.core.interfaces.IASTAppendable numerator = org.matheclipse.core.expression.F.TimesAlloc(ast.size());
        org.matheclipse.core.interfaces.IASTAppendable denominator = org.matheclipse.core.expression.F.TimesAlloc(ast.size());
        // Factors are split over a fraction bar. Example: Times(2/3, x, y^-1) gives the numerator
        // Times(2, x) and the denominator Times(3, y). A fraction's numerator of 1 is left out of
        // the top.
        for (int i = 1; i < ast.size(); i++) {
            IExpr factor = ast.get(i);
            if (factor.isPower() && factor.exponent().isNegative()) {
                denominator.append(inverse(factor.base(), factor.exponent()));
            } else if (factor instanceof IFraction) {
                if (!((IFraction) factor).numerator().isOne()) {
                    numerator.append(((IFraction) factor).numerator());
                }
                denominator.append(((IFraction) factor).denominator());
            } else {
                numerator.append(factor);
            }
        }
        // One denominator factor is enough for the whole product to become a single fraction.
        if (denominator.argSize() > 0) {
            fraction(numerator.oneIdentity1(), denominator.oneIdentity1(), list);
            return;
        }
        for (int i = 1; i < ast.size(); i++) {
            IExpr factor = ast.get(i);
            if (i > 1) {
                boolean numberBefore = ast.get(i - 1).isNumber();
                // The invisible implicit product goes between a number and a following non-number,
                // so 2·x reads 2x. Any other pair, e.g. x and y, or two numbers, gets a visible ×.
                list.add(numberBefore && !factor.isNumber() ? OperatorElement.times() : OperatorElement.multiply());
            }
            // Factors are appended at place PREC_PRODUCT+1 = 3. Sums, negative numbers, products
            // and fractions are bracketed, while powers and atoms are not.
            append(factor, list, PREC_PRODUCT + 1);
        }
    }

    /**
     * The fraction's brackets hold two term groups, numerator then denominator, with a divide
     * token between them. Each part is appended at place 0, because the term brackets already
     * group it.
     */
    private static void fraction(IExpr numerator, IExpr denominator, ExpressionList list) {
        list.add(Brackets.createFractionOpen());
        list.add(Brackets.createDefaultTermOpen());
        append(numerator, list, 0);
        list.add(Brackets.createDefaultTermClose());
        list.add(OperatorElement.divide());
        list.add(Brackets.createDefaultTermOpen());
        append(denominator, list, 0);
        list.add(Brackets.createDefaultTermClose());
        list.add(Brackets.createFractionClose());
    }
}
