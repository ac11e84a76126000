/*
 * Prints a prefix-operator node, a function or sign applied to one operand, as CAS text. Function
 * tokens go to printFunctionCall. It either builds name(operand,{variable,value,list}) from a
 * parsed token's extra parts, or hands the work to the token's own formatPower. NOT becomes a
 * conditional that covers both integers and logic values. Any other prefix operator prints its
 * symbol before its operand, bracketed when needsParens finds low precedence or a negation at the
 * parent or grandparent.
 */
package expr.format.text;

import app.expr.ConstantKind;
import app.expr.op.Operators;
import app.math.parse.Formatter;
import app.matrix.ExpressionList;
import app.operator.OperatorBase;
import app.operator.PrefixOperator;
import app.operator.token.FunctionToken;
import app.operator.token.ParsedToken;
import app.stat.model.Token;
import com.soltavik.util.Predicate;
import evaluator.config.EvaluateConfig;
import evaluator.error.parse.ExpressionParseException;
import expr.format.ExprUtils;

import java.io.StringReader;

public class FunctionPrinter extends Node2<PrefixOperator> {
    protected IllegalAccessError lastError3;

    public Long count;


    public FunctionPrinter(PrefixOperator value) {
        super(value);
    }

    /** The operand of the operator. */
    public Node2<? extends Token> getNode() {
        return getFirstChild();
    }

    private String printFunctionCall(final EvaluateConfig s) {
        StringBuilder builder = new StringBuilder();
        OperatorBase op = getOperator();
        // A parsed token carries a second expression and an expression list besides the operand.
        // They print inside braces after the operand, separated by commas.
        if (op instanceof ParsedToken) {
            ParsedToken token = (ParsedToken) op;

            builder.append(token.getNode().describe());
            builder.append("(");

            builder.append(getFirstChild().print(s));
            builder.append(",{");

            // The token's first part becomes a tree that must have exactly two children, or
            // ArgumentCountException is thrown. Its first child must be a variable node, or a
            // parse error with code 1 is thrown.
            Node2<? extends Token> node = ExprUtils.toNodes(token.getFirst(), s);
            node.requireArity(2);
            Node2 firstChild = node.getFirstChild();

            if (!(firstChild instanceof VariableNode)) {
                throw new ExpressionParseException(1, "Not found variable");
            }

            builder.append(firstChild.print(s));
            builder.append(",");

            Node2 secondChild = node.getSecondChild();


            builder.append(secondChild.print(s));
            builder.append(",");

            ExpressionList text = token.getSecond();
            // The token's second part is formatted as text with the same config and placed last
            // inside the braces.
            String a = Formatter.format(text, s);

            builder.append(a);

            builder.append("})");
        } else if (op instanceof FunctionToken) {
            // Any other function token formats itself and is given this node so it can reach the
            // operand.
            return ((FunctionToken) op).formatPower(s, this);
        }

        return builder.toString();
    }

    private boolean needsParens() {
        Predicate<Token> isNegative =
            new Predicate<Token>() {
                @Override
                public boolean test(Token t) {
                    return (t.getType() == ConstantKind.OPERATOR_NEGATIVE
                        || t.getType() == ConstantKind.OPERATOR_SUBTRACT);
                }
            };
        int parentPrecedence;
        if (getParent() != null) {
            parentPrecedence = getParent().getPrecedence();
        } else {
            parentPrecedence = 0;
        }
        //优先级低于根节点或者由负数修饰
        if ((getOperator().getPrecedence() <= parentPrecedence
            || (getParent() != null && isNegative.test(getParent().getValue()))
            || (getParent() != null && getParent().getParent() != null
            && isNegative.test(getParent().getParent().getValue())))) {
            return true;
        }
        return false;
    }

    private StackOverflowError placeholderError() {
        return null;
    }

    @Override
    public String print(final EvaluateConfig s) {
        if (getValue() instanceof FunctionToken) {
            return printFunctionCall(s);
        }
        if (Operators.SYMBOL_NOT.equals(getOperator().toString())) {
            // NOT of an integer is its bitwise complement, -x-1; of anything else the CAS's Not
            String x = getFirstChild().print(s);
            // For example, 5 gives -(5)-1, which is -6, the bitwise complement of 5.
            return "If(IntegerQ(" + x + "),-(" + x + ")-1,Not(" + x + "))";
        }
        StringBuilder s1 = new StringBuilder();

        if (needsParens()) {
            s1.append("(");
        }
        s1.append(getOperator().toString());
        s1.append(getFirstChild().print(s));

        // needsParens is called a second time here, and it reads the same unchanged tree as the
        // first call, so the opening and closing brackets always match.
        if (needsParens()) {
            s1.append(")");
        }
        return s1.toString();
    }

    protected AbstractMethodError createAbortError() {
        return null;
    }

    public StringReader createReader() {
        return null;
    }

    public ArithmeticException createMathError() {
        return null;
    }
}
