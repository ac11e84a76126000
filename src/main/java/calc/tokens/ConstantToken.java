/*
 * A symbol token for fixed values such as pi or true. It keeps a display name, a machineExpression
 * string, and a flag that says whether that string stays a symbolic string token or is parsed as a
 * number. Its value cannot be set. toExpression builds a fresh one-token list on every call, and
 * writeJson and readJson round-trip the three fields around the base class data.
 */
package calc.tokens;

import app.expr.ConstantKind;
import app.expr.value.NumberElement;
import app.matrix.ExpressionList;
import app.stat.model.StringToken;
import app.stat.model.Token;

import org.json.JSONException;
import org.json.JSONObject;

public class ConstantToken extends Symbol {
    @Override
    public boolean isVariadic() {
        return true;
    }

    @Override
    public void setValue(ExpressionList value) {
        // Constants are read-only, so this setter always throws; Symbol.assignCopy also ends here,
        // so it throws too.
        throw new UnsupportedOperationException("Constant can't change value");
    }

    @Override
    public void writeJson(ExpressionList value, JSONObject object) throws JSONException {
        object.put("stringConstant", stringConstant);
        object.put("name", name);
        object.put("machineExpression", machineExpression);
        super.writeJson(value, object);
    }

    @Override
    public void readJson(JSONObject object) throws JSONException {
        // Base fields are read first, then the three fields that writeJson adds. A missing key
        // throws JSONException.
        super.readJson(object);
        name = object.getString("name");
        machineExpression = object.getString("machineExpression");
        stringConstant = object.getBoolean("stringConstant");
    }

    public CharSequence getDisplayName(){
        return name;
    }

    @Override
    public Object getValue() {
        return toExpression();
    }

    @Override
    public ExpressionList toExpression() {
        // String constants stay symbolic, numeric ones are parsed as a number
        if (isStringConstant()) {
            return new ExpressionList(new Token[]{new StringToken(machineExpression)});
        }
        // Numeric constants are parsed from machineExpression, for example the text 2.5 stored
        // from a double 2.5. The resulting element is marked non-editable.
        NumberElement element = new NumberElement(machineExpression);
        element.setEditable(false);
        return new ExpressionList(new Token[]{element});
    }

    public boolean isStringConstant() {
        return stringConstant;
    }

    protected Appendable getAppendable(){
        return null;
    }

    public AssertionError getError(){
        return null;
    }

    @Override
    public String describe() {
        return machineExpression;
    }

    private CharSequence name;
    private String machineExpression;
    private boolean stringConstant = false;
    private Boolean cachedFlag;

    public ConstantToken(ConstantKind tokenClass, CharSequence name, String symbol, String machineExpression) {
        super(symbol, tokenClass);
        this.name = name;
        this.machineExpression = machineExpression;
        // This constructor always treats machineExpression as a string constant; the Number
        // constructor resets the flag after delegating here. Precedence 300 overrides the 290 set
        // by Symbol.
        stringConstant = true;
        precedence = 300;
    }

    public ConstantToken(ConstantKind tokenClass, String name, String symbol, Number value) {
        // The number is stored in its toString form, which toExpression later parses back.
        this(tokenClass, name, symbol, value.toString());
        stringConstant = false;
    }

    public ConstantToken(String name, String symbol, double value) {
        // The double is boxed to reach the Number constructor, with kind CONSTANT.
        this(ConstantKind.CONSTANT, name, symbol, value);
    }

    private Float getFloatValue(){
        return null;
    }
}
