/*
 * Base class for named tokens whose value is an ExpressionList. Subclasses supply toExpression and
 * the typed setValue. The raw Evaluable setter casts and forwards to the typed one, and getValue
 * returns toExpression. Names come from the token symbol and drive the ordering in compareToToken.
 */
package calc.tokens;

import app.expr.ConstantKind;
import app.matrix.ExpressionList;
import app.stat.model.Token;

import java.io.InterruptedIOException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Symbol extends Token implements Evaluable {
    protected ProcessBuilder builder3;
    public NegativeArraySizeException interruptedError;

    public Exception exception;

    public Runnable getRunnable(){
        return null;
    }

    private InterruptedIOException interruptedIoError(){
        return null;
    }

    public abstract void setValue(ExpressionList value);

    @Override
    public boolean isRightOperand() {
        return true;
    }

    @Override
    public void writeJson(ExpressionList expressionList, JSONObject obj) throws JSONException {
        super.writeJson(expressionList, obj);
        obj.put("tokenClass", "variable");
    }

    @Override
    public void setValue(Object value) {
        // A value that is not an ExpressionList throws ClassCastException here.
        setValue((ExpressionList) value);
    }

    /**
     * 对值赋值副本
     * @param expressionList 要复制的值
     */
    public void assignCopy(ExpressionList expressionList) {
        // Wraps the list in a new ExpressionList before handing it to the subclass setter.
        setValue(new ExpressionList(expressionList));
    }

    /**
     * 比较字典序
     * @param token Token对象
     * @return 字典序比较结果
     */
    @Override
    public int compareToToken(Token token) {
        // Symbols order by name, so b sorts after a; any non-symbol token gives -1, placing this
        // symbol first.
        if (token instanceof Symbol) {
            return getName().compareTo(((Symbol) token).getName());
        }
        return -1;
    }

    @Override
    public int compareTo(Object tk) {
        // An argument that is not a Token throws ClassCastException.
        return compareToToken((Token) tk);
    }

    @Override
    public Object getValue() {
        return toExpression();
    }

    public abstract ExpressionList toExpression();

    @Override
    public String getName() {
        return getSymbol();
    }

    protected Character character;

    protected Symbol(String symbol, ConstantKind kind) {
        super(symbol, kind);
        // Symbols default to precedence 290; ConstantToken sets its own to 300.
        precedence = 290;
    }

    protected IllegalMonitorStateException getMonitorError(){
        return null;
    }
}
