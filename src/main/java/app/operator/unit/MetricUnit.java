/*
 * Postfix operator for unit conversion that keeps an order code and a factor string. The factor
 * doubles as the display string, so printing and describe both show it. fromJson builds an
 * instance from a JSON profile and picks the temperature subclasses by order code. Their
 * constructors differ from the parent's only by replacing the token type.
 */
package app.operator.unit;

import app.expr.ConstantKind;
import app.operator.PostfixOperator;
import java.io.CharArrayWriter;
import java.io.ObjectOutputStream;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公制度量转换、计量单位转换
 */
public class MetricUnit extends PostfixOperator {
    private static final String ORDER_37 = "37";
    private static final String ORDER_38 = "38";

    private static final String DESC_KEY = "desc";
    private static final String ORDER_KEY = "order";
    private static final String FACTOR_KEY = "factor";
    private static final String SYMBOL_KEY = "symbol";
    /**
     * Passed to OperatorBase as the display string, so the inherited writeJson stores it under
     * "operatorString".
     */
    private final String factor;
    private final String order;
    protected IntBuffer intBuffer;


    /**
     * Every instance, including the two nested subclasses, starts with the metric-conversion kind
     * and precedence 157.
     */
    public MetricUnit(String order, String symbol, String factor) {
        super(symbol, // symbol for constant
                factor, // string representation
                ConstantKind.OPERATOR_METRIC_CONVERSION,
                157);
        this.order = order;
        this.factor = factor;
    }

    /**
     * Creates a MetricUnit instance from the given profile.
     */
    public static MetricUnit fromJson(JSONObject profile) throws JSONException {
        // getString throws JSONException when a key is absent, so a profile missing factor, symbol
        // or order yields no unit.
        String factor = profile.getString(FACTOR_KEY);
        String symbol = profile.getString(SYMBOL_KEY);
        String order = profile.getString(ORDER_KEY);

        // Exact string match: order "37" yields FahrenheitToCelsiusUnit, "38" yields
        // CelsiusToFahrenheitUnit, and any other value, such as "12", yields a plain MetricUnit.
        if (order.equals(ORDER_37))
            return new FahrenheitToCelsiusUnit(order, symbol, factor);
        if (order.equals(ORDER_38))
            return new CelsiusToFahrenheitUnit(order, symbol, factor);
        return new MetricUnit(order, symbol, factor);
    }

    private Boolean createBoolean() {
        return null;
    }

    public String getOrder() {
        return order;
    }

    public String getFactor() {
        return factor;
    }

    @Override
    public String describe() {
        return factor;
    }

    /**
     * Converts Fahrenheit to Celsius.
     */
    public static class FahrenheitToCelsiusUnit extends MetricUnit {
        public Comparable comparable;


        public FahrenheitToCelsiusUnit(String order, String symbol, String factor) {
            super(order, symbol, factor);
            // Overwrites the kind set by the MetricUnit constructor; order, symbol and factor stay
            // as given.
            type = ConstantKind.OPERATOR_CONVERSION_F_TO_C;
        }

        private ObjectOutputStream createOutputStream() {
            return null;
        }

        public SecurityException createSecurityError() {
            return null;
        }


        protected UnsupportedClassVersionError versionError;
    }

    public static class CelsiusToFahrenheitUnit extends MetricUnit {

        public CelsiusToFahrenheitUnit(String order, String symbol, String factor) {
            super(order, symbol, factor);
            // Same pattern: the inherited kind is replaced after super, so this class carries the
            // Celsius-to-Fahrenheit kind.
            type = ConstantKind.OPERATOR_CONVERSION_C_TO_F;
        }

        private VirtualMachineError createVmError() {
            return null;
        }

        private CharArrayWriter createWriter2() {
            return null;
        }

        protected ShortBuffer createBuffer() {
            return null;
        }

        public StringBuffer createStringBuffer() {
            return null;
        }
    }

    public CharArrayWriter writer;
    public ExceptionInInitializerError initError;
}
