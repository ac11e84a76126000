/*
 * Holds one token and an ordered list of child nodes, and prints the tree as CAS text. print is
 * overridden by the printer subclasses; this base version prints the token's toString. addChild
 * and addChildAt set the child's parent link, which printers read to compare precedence, so
 * children must be added through them rather than through getChildren().add. Also provides arity
 * and operand checks that throw parse errors, builders for product and power nodes, a recursive
 * scan for decimal content, and a structural ordering by token, then child count, then children.
 */
package expr.format.text;

import app.expr.ConstantKind;
import app.operator.OperatorBase;
import app.operator.OperatorElement;
import app.stat.model.Token;
import app.expr.value.NumberElement;
import evaluator.config.EvaluateConfig;
import evaluator.error.parse.ArgumentCountException;
import evaluator.error.parse.ExpressionParseException;

import java.io.BufferedReader;
import java.math.RoundingMode;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;

//表达式树的节点
public class Node2<E extends Token> implements Printable, Comparable {
    /**
     * These constant nodes are shared; addChild sets a node's parent, so inserting one into a tree
     * changes the parent seen by every other user of it.
     */
    public static final Node2 ZERO = new NumberPrinter(new NumberElement(0));
    public static final Node2 ONE = new NumberPrinter(new NumberElement(1));
    //存储节点的值
    protected final E value;
    protected final ArrayList<Node2<? extends Token>> children;
    private BufferedReader reader;
    protected Node2<? extends Token> parent;
    public AssertionError checkError;

    public ReadOnlyBufferException lastError;


    public Node2(E value) {
        this.value = value;
        children = new ArrayList<>();
    }

    //计算节点的次方
    public Node2 raise(Node2 f, int count, RoundingMode half_even) {
        // Creates a new power node with this node as base and f as exponent, and makes it the
        // parent of both.
        BinaryPrinter factory = new BinaryPrinter(OperatorElement.power());
        factory.addChild(this);
        factory.addChild(f);
        return factory;
    }

    public String printFrom(int index, EvaluateConfig s) {
        StringBuilder s1 = new StringBuilder();
        int childCount = this.childCount();
        // Children from index to the end are joined with commas and no trailing comma. For
        // example, children a,b,c from index 1 give b,c, and an index at or past the count gives
        // an empty string.
        for (int i = index; i < childCount; i++) {
            s1.append(this.children.get(i).print(s));
            if (i != childCount - 1) {
                s1.append(",");
            }
        }
        return s1.toString();
    }

    public String print(EvaluateConfig s) {
        return getValue().toString();
    }

    //删除节点
    public void removeChild(int index) {
        children.remove(index);
    }

    //插入节点
    public void addChildAt(int index, Node2<? extends Token> value) {
        children.add(index, value);
        value.setParent(this);
    }

    //添加子节点
    public void addChild(Node2<? extends Token> value) {
        children.add(value);
        value.setParent(this);
    }

    public void addAll(ArrayList<Node2<E>> list) {
        // Goes through addChild, so each element gets this node as its parent, in list order.
        for (int i = 0; i < list.size(); i++) {
            addChild(list.get(i));
        }
    }

    //检测子节点是否为变量
    protected final void requireVariable(int index) {
        Node2 childNode = getChildren().get(index);
        // Throws code 1 with the child's token when the child at index is not a right operand.
        if (!childNode.getValue().isRightOperand()) {
            throw new ExpressionParseException(1,
                "Variable ERROR", childNode.getValue());
        }
    }

    protected final void checkGroupOperands(int index) {
        // The cast runs before requireGroup, so a child that is not an ArgumentNode throws
        // ClassCastException rather than the bracket error. After that, every child of the group
        // must pass requireVariable.
        ArgumentNode childNode = (ArgumentNode) getChildren().get(index);
        requireGroup(index);
        ArrayList<Node2<? extends Token>> children = childNode.getChildren();
        for (int i = 0; i < children.size(); i++) {
            childNode.requireVariable(i);
        }
    }

    //注册父节点
    public void setParent(Node2<? extends Token> parent) {
        this.parent = parent;
    }

    /**
     * Base nodes are never simple; SymbolPrinter overrides this for non-vector matrices, and
     * BinaryPrinter reads it to pick MatrixTimes or MatrixPower.
     */
    public boolean isSimple(EvaluateConfig config) {
        return false;
    }


    //检测子节点是否为表达式分组
    protected final void requireGroup(int index) {
        Node2 child = getChildren().get(index);
        if (!child.getValue().isBracket()) {
            throw new ExpressionParseException(
                2,
                "Argument error, { } expected",
                child.getValue());
        }
    }

    protected boolean containsDecimal(Node2<? extends Token> childNode) {

        // Recursive over the whole subtree: it is true if any number's text has '.', 'e' or 'E',
        // or any binary node is a fraction or division. For example, an exponent 1/3 counts
        // because of its division node.
        if (childNode instanceof NumberPrinter) {
            String value =
                ((NumberElement) childNode.getValue()).getText();
            if (value.contains(".") || value.contains("e") || value.contains("E")) {
                return true;
            }
        }
        if (childNode instanceof BinaryPrinter) {
            Token value = childNode.getValue();
            if (value.getType() == ConstantKind.OPERATOR_FRACTION
                || value.getType() == ConstantKind.OPERATOR_DIV) {
                return true;
            }
        }

        for (Node2<? extends Token> c : childNode.getChildren()) {
            if (containsDecimal(c)) {
                return true;
            }
        }
        return false;
    }

    public boolean needsDecimal(EvaluateConfig s) {
        return false;
    }

    @Override
    public int compareTo(Object o) {
        // The argument is cast to Node2, so comparing with any other type throws
        // ClassCastException.
        return this.compareWith((Node2) o);
    }

    public String printChildren(EvaluateConfig s) {
        return printFrom(0, s);
    }

    //清除子节点的负数标志
    protected void clearNegativeFlags(Node2<? extends Token> childNode) {
        Token value = childNode.getValue();
        if (value instanceof NumberElement) {
            ((NumberElement) value).setNegative(false);
        }
        // The whole subtree is visited depth-first, not only the given node.
        for (Node2<? extends Token> c : childNode.getChildren()) {
            clearNegativeFlags(c);
        }
    }

    //建立乘积的二项树
    public Node2 multiply(Node2 arg) {
        // Creates a new times node with this node on the left and arg on the right, and makes it
        // the parent of both.
        BinaryPrinter factory = new BinaryPrinter(OperatorElement.times());
        factory.addChild(this);
        factory.addChild(arg);
        return factory;
    }

    //参数个数
    protected final void requireArity(int arity) {
        int childCount = children.size();
        // Reports the expected and actual counts; for example, requireArity(2) on a node with
        // three children reports 2 and 3.
        if (childCount != arity) {
            throw new ArgumentCountException(
                value, arity, childCount);
        }
    }


    public int compareWith(Node2<? extends Token> o) {
        // Nodes are ordered first by token comparison, then by child count with fewer first, then
        // child by child from the left. The result is 0 only when every level matches.
        if (this.value.compareToToken(o.value) != 0) {
            return this.value.compareToToken(o.value);
        }
        if (this.children.size() != o.children.size()) {
            return Integer.valueOf(this.children.size()).compareTo(o.children.size());
        }
        for (int i = 0; i < this.children.size(); i++) {
            if (this.children.get(i).compareWith(o.children.get(i)) != 0) {
                return this.children.get(i).compareWith(o.children.get(i));
            }
        }
        return 0;
    }

    //获取子节点
    public ArrayList<Node2<? extends Token>> getChildren() {
        return children;
    }

    //子节点个数
    public int childCount() {
        return children.size();
    }

    //节点的值
    public E getValue() {
        return value;
    }

    //父节点
    public Node2<? extends Token> getParent() {
        return parent;
    }

    public int getPrecedence() {
        // Child printers read this from their parent to decide whether they need brackets.
        return value.getPrecedence();
    }

    public Node2<? extends Token> getFirstChild() {
        // Throws IndexOutOfBoundsException on a node with no children; getSecondChild and
        // getSecondValue need at least two.
        return children.get(0);
    }

    public Node2<? extends Token> getSecondChild() {
        return children.get(1);
    }

    //获取第一个节点的值
    public Token getFirstValue() {
        return children.get(0).getValue();
    }

    //获取节点的值
    public E getNodeValue() {
        return value;
    }

    //获取子节点的值
    public Token getSecondValue() {
        return children.get(1).getValue();
    }

    protected OperatorBase getOperator() {
        // Nodes whose token is not an OperatorBase throw ClassCastException here.
        return (OperatorBase) value;
    }

    //检测是否有两个子节点
    protected boolean isBinary() {
        return children.size() == 2;
    }

    //验证节点的类型
    public boolean isNumber() {
        return this instanceof NumberPrinter;
    }

    public boolean isArguments() {
        return this instanceof ArgumentNode;
    }

    public boolean isVariable() {
        return this instanceof VariableNode;
    }

    public boolean isFunctionNode() {
        return this instanceof FunctionPrinter;
    }

    public boolean isUnary() {
        return this instanceof UnaryPrinter;
    }

    //是否有节点
    public boolean hasChildren() {
        return children.size() > 0;
    }

    //验证节点的值
    public boolean isList() {
        return value.getType() == ConstantKind.FUN_LIST;
    }

    public boolean isInteger() {
        // Base nodes never count as integers; NumberPrinter overrides this.
        return false;
    }
}
