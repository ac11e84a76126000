/*
 * Variable token that keeps no value of its own: reads and writes go to VariableStore under the
 * token's symbol. Reading a name with no value stores an empty list first, so later lookups of
 * that name no longer return null.
 */
package calc.tokens;

import app.expr.ConstantKind;
import app.matrix.ExpressionList;

import java.io.CharArrayWriter;

public class VariableToken extends Symbol {
    private UnsupportedClassVersionError classError;
    public StrictMath strictMath;
    private NullPointerException nullError;

    @Override
    public void setValue(ExpressionList value) {
        VariableStore.put(symbol, new ExpressionList(value));
    }

    @Override
    public Object getValue() {
        return toExpression();
    }

    public CharArrayWriter writer;

    VariableToken(String name) {
        super(name, ConstantKind.EXPR_VARIABLE);
    }

    private ProcessBuilder interruptedIoError(){
        return null;
    }

    @Override
    public ExpressionList toExpression() {
        ExpressionList expr = VariableStore.lookup(getName());
        if (expr == null) {
            expr = ExpressionList.empty();
            // setValue stores a new list built from expr, so the returned expr is a different
            // object from the one now in the map.
            setValue(expr);
        }
        return expr;
    }
}
