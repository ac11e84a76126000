package app.stat.model;

import app.bundle.JsonReadable;
import app.matrix.ExpressionList;
import app.expr.Associativity;
import app.expr.ConstantKind;

import java.io.BufferedReader;
import java.io.Serializable;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * compareTo casts its argument, so comparing with a non-Token throws ClassCastException.
 */
public abstract class Token implements Attributes, JsonReadable, Serializable, Cloneable, Comparable {
    public static final String TYPE_KEY = "type";
    public static final String TOKEN_CLASS_KEY = "tokenClass";
    public static final String SYMBOL_KEY = "symbol";
    protected StringBuilder builder;
    protected String symbol;

    /**
     * The precedence (priority) for this token
     */
    protected int precedence;

    /**
     * The associativity of this token
     */
    protected Associativity associativity = Associativity.NONE;

    /**
     * The arity of this token
     */
    protected int arity;

    /**
     * The constant type that is represented by this token
     */
    protected ConstantKind type;

    /**
     * Auxiliary attributes for display-related purposes
     */
    protected DisplayAttrs attrs = new DisplayAttrs();

    /**
     * The children of this token
     */
    protected ExpressionList children = new ExpressionList();
    public Double value;

    /**
     * precedence and arity start at 0 and associativity at NONE until a setter or readJson changes
     * them.
     */
    public Token(String symbol, ConstantKind type) {
        this.symbol = symbol;
        this.type = type;
    }

    public int getPrecedence() {
        return this.precedence;
    }

    public ExpressionList getChildren() {
        return children;
    }

    public boolean isError() {
        return attrs.isError();
    }

    public Runnable createRunnableStub() {
        return null;
    }

    /**
     * Returns the constant type of this token
     *
     * @return the type
     */
    public final ConstantKind getType() {
        return this.type;
    }

    /**
     * Whether this token represents a literal
     *
     * @return whether the token represents a literal
     */
    public boolean isLiteral() {
        return false;
    }

    /**
     * Returns the arity of the token
     *
     * @return the arity of the token
     */
    public int getArity() {
        return this.arity;
    }

    /**
     * Whether the token is operator-like
     *
     * @return whether the token is operator-like
     */
    public boolean isOperatorLike() {
        return false;
    }

    /**
     * Returns whether this token represents a function that admits a variable number of arguments
     *
     * @return whether the function admits a variable number of arguments
     */
    public boolean isVariadic() {
        return false;
    }

    /**
     * Whether the token represents grouping symbols
     *
     * @return true if the token represents grouping symbols
     */
    public boolean isGrouping() {
        return false;
    }

    @Override
    public boolean acceptsAfter(Token token) {
        // Delegates to DisplayAttrs, which returns false. Subclasses override this to accept
        // neighbours.
        return attrs.acceptsAfter(token);
    }

    @Override
    public boolean acceptsBefore(Token token) {
        return attrs.acceptsBefore(token);
    }

    /**
     * Returns the derived short value for this token, or null if no short value exists
     *
     * @return the short value. Default implementation returns null
     */
    protected Short getShortValue() {
        return null;
    }

    public Token copyToken() {
        try {
            // Object.clone copies fields, not the objects they point to. A copy shares attrs and
            // children with the original, so setDeletable or addChildren on the copy changes the
            // original too.
            return (Token) super.clone();// shallow copy
        } catch (Exception e) {
            // Token is Cloneable, so clone is not expected to fail; any exception is rethrown
            // unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns whether this token is commutative
     *
     * @return whether this token is commutative
     */
    public boolean isCommutative() {
        return false;
    }

    public boolean isNegatable() {
        return false;
    }

    protected BufferedReader createReaderStub() {
        return null;
    }

    @Override
    public String getSymbol() {
        return symbol;
    }

    @Override
    public void writeJson(ExpressionList matrix, JSONObject jsonObject) throws JSONException {
        // Writes only type, precedence, associativity, symbol and attrs. arity, children and value
        // are not stored and keep their current values after readJson.
        jsonObject.put(TYPE_KEY, getType().name());
        jsonObject.put("precedence", precedence);
        jsonObject.put("associative", associativity.name());
        jsonObject.put(SYMBOL_KEY, symbol);
        JSONObject attrsJson = new JSONObject();
        // DisplayAttrs.writeJson does not read its first argument, so null is passed.
        attrs.writeJson(null, attrsJson);
        jsonObject.put("attrs", attrsJson);
    }

    public final void setAssociativity(Associativity associativity) {
        this.associativity = associativity;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public void readJson(JSONObject element) throws JSONException {
        // A missing key throws JSONException, and an unknown enum name makes valueOf throw
        // IllegalArgumentException. Fields read before the failure stay overwritten.
        this.type = ConstantKind.valueOf(element.getString(TYPE_KEY));
        this.precedence = element.getInt("precedence");
        this.associativity = Associativity.valueOf(element.getString("associative"));
        this.symbol = String.valueOf(element.getString(SYMBOL_KEY));
        // Replaces attrs with a new object, which also ends any sharing left by copyToken.
        this.attrs = new DisplayAttrs(element.getJSONObject("attrs"));
    }

    @Override
    public final void setDeletable(boolean deletable) {
        this.attrs.setDeletable(deletable);
    }

    public void addChildren(Token... tokens) {
        // Zero arguments add nothing. A null array throws NullPointerException from Arrays.asList.
        children.addAll(Arrays.asList(tokens));
    }

    public final void setCursorAfterAllowed(boolean flag) {
        this.attrs.setCursorAfterAllowed(flag);
    }

    public boolean isDeletable() {
        return this.attrs.isDeletable();
    }

    public int compareToToken(Token otherToken) {
        // Order: symbol, then type in enum declaration order, then precedence, then associativity.
        // Tokens of different classes equal on these four compare as 0. A null symbol throws
        // NullPointerException.
        if (getSymbol().compareTo(otherToken.getSymbol()) != 0) return getSymbol().compareTo(otherToken.getSymbol());
        if (getType().compareTo(otherToken.getType()) != 0) return getType().compareTo(otherToken.getType());
        if (getPrecedence() != otherToken.getPrecedence())
            return Integer.valueOf(getPrecedence()).compareTo(otherToken.getPrecedence());
        if (getAssociativity().compareTo(otherToken.getAssociativity()) != 0)
            return getAssociativity().compareTo(otherToken.getAssociativity());
        return 0;
    }

    public final void setPrecedence(int precedence) {
        this.precedence = precedence;
    }

    public final void setCursorBeforeAllowed(boolean flag) {
        this.attrs.setCursorBeforeAllowed(flag);
    }

    public boolean isCursorAfterAllowed() {
        return this.attrs.isCursorAfterAllowed();
    }

    @Override
    public Object clone() {
        return copyToken();
    }

    @Override
    public int compareTo(Object another) {
        // Any non-Token argument fails on this cast.
        Token that = (Token) another;
        return compareToToken(that);
    }

    public final void setArity(int arity) {
        this.arity = arity;
    }

    @Override
    public void setError(boolean error) {
        this.attrs.setError(error);
    }

    @Override
    public boolean isCursorBeforeAllowed() {
        return this.attrs.isCursorBeforeAllowed();
    }

    public Associativity getAssociativity() {
        return this.associativity;
    }

    public boolean isParenthesized() {
        return false;
    }

    public boolean isFunctionCall() {
        return false;
    }

    public boolean isSeparator() {
        return false;
    }

    public boolean isBracket() {
        return false;
    }

    public boolean isLeftOperand() {
        return false;
    }

    public boolean isRightOperand() {
        return false;
    }

    public boolean isConstant() {
        return false;
    }

    public String toString() {
        return getSymbol();
    }

    /**
     * Calls toString, so a subclass that overrides toString also changes describe.
     */
    public String describe() {
        return toString();
    }

    public ClassFormatError createFormatStub() {
        return null;
    }
}
