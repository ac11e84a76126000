/*
 * Turns a binary-operator node of the expression tree into text the CAS can read. print first
 * requires exactly two children, then picks a form from the operator type. Some operators become
 * named calls such as Binomial, Mod, Cross, MatrixTimes or MatrixPower. Others are rewritten, as
 * with polar form, scientific exponents, percent-adjusted plus and minus, and the shifts.
 * Everything else gets the infix form built by printBinary. Children print recursively with the
 * same config, and brackets come from comparing this node's precedence with its parent's, so
 * parent links set by addChild must be in place before printing.
 */
package expr.format.text;

import app.expr.Associativity;
import app.expr.ConstantKind;
import app.expr.op.Operators;
import app.operator.BinaryOperator;
import app.operator.PostfixOperator;
import app.stat.model.Token;
import evaluator.config.EvaluateConfig;
import evaluator.error.parse.ExpressionParseException;

import java.io.StreamTokenizer;

public class BinaryPrinter extends Node2<BinaryOperator> {
    private Runnable callback;
    public ClassCircularityError pendingError;
    protected StreamTokenizer tokenizer;
    public StreamTokenizer reader3;


    public BinaryPrinter(BinaryOperator value) {
        super(value);
    }

    /**
     * Only a node without a parent counts as root; printBinary uses this so that precedence-155
     * operators are bracketed whenever they are nested, but never at the top.
     */
    private boolean isRoot() {
        return parent == null;
    }

    private IllegalAccessException fallbackError() {
        return null;
    }

    private String printProduct(EvaluateConfig s) {
        //叉积
        Node2<? extends Token> first = getFirstChild();
        Node2<? extends Token> second = getSecondChild();
        // The Cross test has to come first: SymbolPrinter.isSimple is the negation of
        // needsDecimal, so two vector operands would never reach the MatrixTimes branch. A vector
        // times a plain matrix symbol still takes MatrixTimes, through the matrix side.
        if (first.needsDecimal(s) && second.needsDecimal(s)) {
            String a = first.print(s);
            String b = second.print(s);
            return "Cross(" + a + "," + b + ")";
        }
        if (first.isSimple(s) || second.isSimple(s)) {
            String a = first.print(s);
            String b = second.print(s);
            return "MatrixTimes(" + a + "," + b + ")";

        }
        // Only when neither operand reports needsDecimal or isSimple does the product print as
        // ordinary infix with the operator symbol.
        return printBinary(s);
    }

    private String printPower(EvaluateConfig s) {
        Node2<? extends Token> second = getSecondChild();

        // A simple base, such as a non-vector matrix symbol, prints as MatrixPower(base,exponent),
        // and the negative flags under the exponent are left alone.
        if (getFirstChild().isSimple(s)) {
            return "MatrixPower(" + getFirstChild().print(s) + "," + getSecondChild().print(s) + ")";
        }

        // Outside debug mode, an exponent whose subtree holds a number with '.', 'e' or 'E', or a
        // fraction or division node, has setNegative(false) called on every NumberElement under it
        // before printing.
        if (!s.isDebugMode() && containsDecimal(second)) {
            clearNegativeFlags(second);
        }

        return printBinary(s);
    }

    //(ab) -> (a*Cos(b)+a*Sin(b)*I)
    private String printPolar(EvaluateConfig s) {
        String a = children.get(0).print(s);
        String b = children.get(1).print(s);
        String today;
        String tomorrow;
        // For example, a=2 and b=30 in DEGREE print ((2)*Cos((30)degree)+(2)*Sin((30)degree)*I).
        // GRADIAN multiplies by Pi/200 because a full turn is 400 gradians. Any other angle unit
        // is a parse error.
        switch (s.getAngleUnit()) {
            case DEGREE:
                today = "(" + a + ")*Cos((" + b + ")degree)";
                tomorrow = "(" + a + ")*Sin((" + b + ")degree)";
                break;
            case RADIAN:
                today = "(" + a + ")*Cos(" + b + ")";
                tomorrow = "(" + a + ")*Sin(" + b + ")";
                break;
            case GRADIAN:
                today = "(" + a + ")*Cos((" + b + ")*Pi/200)";
                tomorrow = "(" + a + ")*Sin((" + b + ")*Pi/200)";
                break;
            default:
                throw new ExpressionParseException("Invalid trig mode");
        }
        return "(" + today + "+" + tomorrow + "*I)";
    }

    //二项运算
    private String printBinary(EvaluateConfig s) {
        StringBuilder s1 = new StringBuilder();
        Node2 first = children.get(0);
        Node2<? extends Token> second = children.get(1);
        int nodePrecedence = getNodeValue().getPrecedence();
        int parentPrecedence;

        // The root compares against 0, so the precedence test never brackets it unless its own
        // precedence is below zero.
        if (getParent() != null) {
            parentPrecedence = getParent().getPrecedence();
        } else {
            parentPrecedence = 0;
        }
        if (this.isBinary()) {
            // The outer brackets open when this operator binds more loosely than its parent, or
            // when its precedence is 155 and it is nested at any depth. The identical test at the
            // end closes them.
            if (nodePrecedence < parentPrecedence
                    || nodePrecedence == 155 && !isRoot()) {
                s1.append("(");
            }

            //如果是右结合，且第一个子节点的类型与根类型相同，则需要添加括号
            if ((getOperator().getAssociativity() == Associativity.RIGHT_ASSOCIATIVE
                    && getFirstValue().getType().equals(getOperator().getType())
                    || getOperator().getOperatorString().equals("^")
                    && getFirstValue() instanceof PostfixOperator)) {
                s1.append("(");
            }
            s1.append(first.print(s));
            if ((getOperator().getAssociativity() == Associativity.RIGHT_ASSOCIATIVE
                    && getFirstValue().getType().equals(getOperator().getType()))
                    || (getOperator().getOperatorString().equals("^")
                    && first.getValue() instanceof PostfixOperator)) {
                s1.append(")");
            }

            s1.append(getOperator().getOperatorString());

            // For a left-associative operator, a right operand of equal precedence is bracketed,
            // so a-(b-c) keeps its grouping instead of printing as a-b-c, which would mean
            // (a-b)-c.
            if (getOperator().getAssociativity()
                    == Associativity.LEFT_ASSOCIATIVE
                    && second.getPrecedence()
                    == nodePrecedence) {
                s1.append("(");
            }
            s1.append(second.print(s));

            if (getOperator().getAssociativity()
                    == Associativity.LEFT_ASSOCIATIVE
                    && second.getPrecedence()
                    == nodePrecedence) {
                s1.append(")");
            }

            if (nodePrecedence < parentPrecedence
                    || nodePrecedence == 155
                    && !isRoot()) {
                s1.append(")");
            }

            return s1.toString();
        } else {
            if (nodePrecedence < parentPrecedence) {
                s1.append("(");
            }
            s1.append(first.print(s));
            s1.append(getOperator().getOperatorString());

            s1.append(second.print(s));
            if (nodePrecedence < parentPrecedence) {
                s1.append(")");
            }
        }
        return s1.toString();
    }

    public AbstractMethodError placeholderError() {
        return null;
    }

    @Override
    public String print(final EvaluateConfig s) {
        // Every form below reads two operands, so any other child count is reported with this
        // node's token.
        if (children.size() != 2) {
            throw new ExpressionParseException(value);
        }
        Node2 first = children.get(0);
        Node2<? extends Token> second = children.get(1);
        switch (getOperator().getType()) {
            case OPERATOR_COMBINATION:
                return "Binomial(" + printChildren(s) + ")";

            case OPERATOR_PERMUTATION:
                return "Permutation(" + printChildren(s) + ")";

            case OPERATOR_QUOTIENT:
                return "Quotient(" + printChildren(s) + ")";

            case OPERATOR_MOD:
                return "Mod(" + printChildren(s) + ")";

            case OPERATOR_POLAR:
                return printPolar(s);

            case OPERATOR_POWER:
                return printPower(s);

            case OPERATOR_EXP:
                //科学表达式
                String ePart = second.print(s);
                // A mantissa m and exponent k print as ((m)*10^(k)), with the exponent printed
                // before the mantissa.
                return "((" + first.print(s)
                    + ")*10^(" + ePart + "))";

            case OPERATOR_MUL:
                return printProduct(s);
            case OPERATOR_PLUS:
            case OPERATOR_SUBTRACT:
                // With result type 1, a plus or minus whose right operand is a percent and whose
                // left is not takes the percent of the left side. For example, with b and c as
                // printed operands, b+c% gives ((b)+(b)*Percent(c)).
                if (s.getResultType() == 1 && second.getValue().getType() == ConstantKind.OPERATOR_PERCENT
                    && first.getValue().getType() != ConstantKind.OPERATOR_PERCENT) {
                    String b = first.print(s);
                    String c = second.print(s);
                    //改变优先级，让百分号先计算，然后在进行加法运算
                    return "(" + "(" + b + ")" + getOperator().getOperatorString()
                        + "(" + b + ")*" + c + ")";
                }

            // Plus and minus in every other case fall through to here. The logic operators
            // that the CAS can't read as infix print as its functions, the shifts as powers of 2.
            default:
                switch (getOperator().getOperatorString()) {
                    case Operators.SYMBOL_NAND: return "Nand(" + printChildren(s) + ")";
                    case Operators.SYMBOL_NOR: return "Nor(" + printChildren(s) + ")";
                    case Operators.SYMBOL_XOR: return "Xor(" + printChildren(s) + ")";
                    case Operators.SYMBOL_XNOR: return "Xnor(" + printChildren(s) + ")";
                    // For example, x shifted left by 3 prints ((x)*2^(3)). The right shift takes
                    // Floor of the quotient, so odd or negative values round down rather than
                    // toward zero.
                    case Operators.SYMBOL_SHL: return "((" + first.print(s) + ")*2^(" + second.print(s) + "))";
                    case Operators.SYMBOL_SHR: return "Floor((" + first.print(s) + ")/2^(" + second.print(s) + "))";
                }
                // Operators with no special form, including every plus and minus not caught above,
                // print as infix with brackets chosen by printBinary.
                return printBinary(s);
        }
    }

    @Override
    public String toString() {
        // Shows only this node's operator token, not the operands below it.
        return getOperator().toString();
    }
}
