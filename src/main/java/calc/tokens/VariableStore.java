/*
 * Global store for the calculator's named expression variables. One static map from name to
 * ExpressionList holds every value. VariableToken instances are thin handles built on demand that
 * read and write through lookup and put, so any number of tokens with one name share one value.
 * Ans and PreAns default to a copy of zero, and storeAns moves the old answer into PreAns before
 * saving the new one. entries exposes the map for JSON saving, and parseVariable rebuilds tokens
 * from stored JSON.
 */
package calc.tokens;

import app.expr.ConstantKind;
import app.matrix.ExpressionList;
import app.stat.model.Token;

import java.io.Serializable;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class VariableStore implements Serializable {

    protected Writer writer;

    private VariableStore() {

    }

    protected System getSystemHandle(){
        return null;
    }

    /**
     * 从Json数据读取变量
     *
     * @param kind Token类型
     * @param obj  Json数据对象
     * @return  变量Token, 不是变量时返回null
     * @throws JSONException 序列化异常
     */
    public static Token parseVariable(ConstantKind kind, JSONObject obj) throws JSONException {
        String varName;
        // Only the variable token class is decoded; other classes return null so callers can try
        // other readers. A missing key makes getString throw JSONException.
        if (obj.getString("tokenClass").equals("variable")) {
            varName = obj.getString("symbol");
            return getVariable(varName);
        }
        return null;
    }

    /**
     * Keyed by variable name; a name is absent until first assigned through put or a token's
     * setValue.
     */
    private static final HashMap<String, ExpressionList> VALUES = new HashMap<>();

    public static final String VAR_A = "a", VAR_B = "b", VAR_C = "c", VAR_D = "d", VAR_E = "e", VAR_F = "f",
            VAR_M = "m", VAR_R = "r", VAR_S = "s", VAR_T = "t", VAR_U = "u", VAR_V = "v", VAR_X = "x",
            VAR_Y = "y", VAR_Z = "z", ANS = "Ans", PRE_ANS = "PreAns";
    /**
     * Lists all seventeen names, including Ans and PreAns, unlike isVariable.
     */
    public static final String[] VARIABLE_NAMES = new String[]{
            VAR_A, VAR_B, VAR_C, VAR_D, VAR_E, VAR_F, VAR_M, VAR_R, VAR_S, VAR_T, VAR_U, VAR_V, VAR_X, VAR_Y, VAR_Z,
            ANS, PRE_ANS
    };

    /**
     * 是否为字母变量(不含Ans与PreAns)
     *
     * @param symbol 符号
     * @return 是否为字母变量
     */
    public static boolean isVariable(Symbol symbol) {
        // Only VariableToken instances qualify, so a ConstantToken whose symbol is e returns false
        // even though e is a listed name.
        if (!(symbol instanceof VariableToken)) {
            return false;
        } else {
            // Ans and PreAns fall to the default and return false.
            switch (symbol.getName()) {
                case VAR_A:
                case VAR_B:
                case VAR_D:
                case VAR_C:
                case VAR_E:
                case VAR_F:
                case VAR_M:
                case VAR_R:
                case VAR_S:
                case VAR_T:
                case VAR_U:
                case VAR_V:
                case VAR_X:
                case VAR_Y:
                case VAR_Z:
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * 查找对应的值,如果没有赋值则返回null
     *
     * @param name 变量名
     * @return 返回定义的表达式, 没有赋值则返回null
     */
    public static ExpressionList lookup(String name) {
        // Returns the stored list itself, or null for a name never assigned.
        return VALUES.get(name);
    }

    /**
     * 变量a
     *
     * @return Token对象
     */
    public static Symbol variableA() {
        return getVariable(VAR_A);
    }

    /**
     * 变量b
     *
     * @return Token对象
     */
    public static Symbol variableB() {
        return getVariable(VAR_B);
    }

    /**
     * 变量c
     *
     * @return Token对象
     */
    public static Symbol variableC() {
        return getVariable(VAR_C);
    }

    /**
     * 变量d
     *
     * @return Token对象
     */
    public static Symbol variableD() {
        return getVariable(VAR_D);
    }

    /**
     * 变量e
     *
     * @return Token对象
     */
    public static Symbol variableE() {
        return getVariable(VAR_E);
    }

    /**
     * 变量f
     *
     * @return Token对象
     */
    public static Symbol variableF() {
        return getVariable(VAR_F);
    }

    /**
     * 变量m
     *
     * @return Token对象
     */
    public static Symbol variableM() {
        return getVariable(VAR_M);
    }

    /**
     * 变量x
     *
     * @return Token对象
     */
    public static Symbol variableX() {
        return getVariable(VAR_X);
    }

    /**
     * 变量y
     *
     * @return Token对象
     */
    public static Symbol variableY() {
        return getVariable(VAR_Y);
    }

    /**
     * 变量z
     *
     * @return Token对象
     */
    public static Symbol variableZ() {
        return getVariable(VAR_Z);
    }

    /**
     * 获取一个表达式变量
     *
     * @param name 变量名
     * @return Token
     */
    public static Symbol getVariable(String name) {
        // If a value exists, it is stored again through setValue, which puts a new ExpressionList
        // built from it, so the map entry becomes that new list.
        Symbol symbol = new VariableToken(name);
        ExpressionList expr = VALUES.get(name);
        if (expr != null) {
            symbol.setValue(expr);
        }
        return symbol;
    }

    public static Symbol ans() {
        Symbol ans = getVariable(ANS);
        // toExpression stores an empty list for a name never assigned, so this check also covers
        // first use; either way Ans starts as a copy of zero.
        if (ans.toExpression().isEmpty()) {
            ans.setValue(ExpressionList.ZERO.copy());
        }
        return ans;
    }

    public static Symbol preAns() {
        Symbol preAns = getVariable(PRE_ANS);
        if (preAns.toExpression().isEmpty()) {
            preAns.setValue(ExpressionList.ZERO.copy());
        }
        return preAns;
    }

    public static void storeAns(ExpressionList expressionList) {
        // PreAns must take the old Ans before Ans is overwritten. Each ans() call builds a new
        // token, but both calls reach the same map entry.
        preAns().setValue(ans().toExpression());
        ans().setValue(expressionList);
    }

    public static void put(String name, ExpressionList expressionList) {
        // Stores the list reference it is given; VariableToken.setValue wraps its value in a new
        // ExpressionList before calling this.
        VALUES.put(name, expressionList);
    }

    /**
     * Json序列化支持
     *
     * @return 所有变量名及其值
     */
    public static Set<Map.Entry<String, ExpressionList>> entries() {
        // Returns the map's live entry view, so later puts show up in an already returned set.
        return VALUES.entrySet();
    }
}
