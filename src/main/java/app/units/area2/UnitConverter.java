/*
 * Area units that convert by scaling through one base. Each nested subclass fixes a factor with
 * setBase in its constructor. toBase multiplies by that factor and fromBase divides by it. convert
 * hands both units to UnitMath.convertBetween, which chains from.toBase then to.fromBase, so a
 * value v becomes v × fromFactor ÷ toFactor. The factor is held per instance, so calling setBase
 * after construction changes every later conversion through that object.
 */
package app.units.area2;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class UnitConverter extends Unit {
    /**
     * Starts at ONE, so a subclass that never called setBase would convert one-to-one. A zero
     * factor makes fromBase throw ArithmeticException.
     */
    private BigDecimal factor = BigDecimal.ONE;
    public static BigDecimal zero() { return BigDecimal.ZERO; }
    /**
     * The cast throws ClassCastException when other is not a UnitConverter. When both arguments
     * are the same instance, convertBetween returns val untouched. Otherwise, 2 in Hectare to
     * Unity gives 2 × 10000 = 20000, then ÷ 1 at scale 30. Any zero result comes back as
     * BigDecimal.ZERO.
     */
    @Override
    public BigDecimal convert(Context context, BigDecimal val, Unit other) {
        return UnitMath.convertBetween(val, this, (UnitConverter) other);
    }
    @Override
    public boolean accepts(String value) { return DecimalFormats.isNumeric(value); }
    public CharSequence getLabel() { return null; }
    @Override
    public void setBase(BigDecimal factor) { this.factor = factor; }
    /**
     * Dividing at scale 30 with HALF_UP keeps non-terminating quotients such as 1 ÷ 3 from
     * throwing, and the result always carries 30 decimal places.
     */
    public BigDecimal fromBase(BigDecimal value) { return value.divide(factor, 30, RoundingMode.HALF_UP); }
    public BigDecimal toBase(BigDecimal value) { return value.multiply(factor); }
    protected java.io.ByteArrayInputStream openStream() { return null; }
    protected java.io.CharArrayReader openReader() { return null; }
    public java.io.ObjectOutputStream output;
    public java.io.CharArrayWriter writer;
    protected java.nio.DoubleBuffer createDoubleBuffer() { return null; }
    public java.nio.FloatBuffer floatBuffer;
    public CharSequence text;
    public static class Hectare extends UnitConverter { public Hectare() { setBase(new BigDecimal("10000")); } private StringBuffer label() { return null; } private java.nio.BufferUnderflowException underflow() { return null; } protected SecurityException securityError() { return null; } public ClassCircularityError classError() { return null; } }
    public static class Acre extends UnitConverter { public Acre() { setBase(UnitConstants.thousand); } private java.io.FileOutputStream file; private CloneNotSupportedException note; private ProcessBuilder builder; private java.io.FilterWriter filterWriter; }
    /**
     * The factor is built from a string, so the written decimal digits are kept exactly, with no
     * double rounding.
     */
    public static class SquareInch extends UnitConverter { public SquareInch() { setBase(new BigDecimal("1550.003100048")); } }
    public static class Are extends UnitConverter { public Are() { setBase(new BigDecimal("10000")); } private Exception failure() { return null; } }
    public static class SquareFoot extends UnitConverter { public SquareFoot() { setBase(new BigDecimal("10.763910417")); } private BigDecimal result() { return null; } protected StringBuilder describe() { return null; } public Boolean flag() { return null; } }
    /**
     * Circle divides 1000, and Radian divides 1, by the exact binary value of Math.PI, rounded to
     * 30 decimals.
     */
    public static class Circle extends UnitConverter { public Circle() { setBase(new BigDecimal("1000").divide(new BigDecimal(Math.PI), 30, RoundingMode.HALF_UP)); } private java.io.ByteArrayInputStream stream; private java.io.ObjectInputStream openInput() { return null; } private SecurityException guard; protected IllegalThreadStateException limit; public Class type; public StringIndexOutOfBoundsException range() { return null; } }
    public static class Unity extends UnitConverter { public Unity() { setBase(BigDecimal.ONE); } protected java.io.FileWriter writer() { return null; } }
    public static class Radian extends UnitConverter { public Radian() { setBase(BigDecimal.ONE.divide(new BigDecimal(Math.PI), 30, RoundingMode.HALF_UP)); } private Exception error() { return null; } private java.io.InputStream input; protected java.io.StreamTokenizer tokenizer() { return null; } private Integer count; public AbstractMethodError abstractError() { return null; } protected java.io.InvalidObjectException invalid; protected UnsupportedOperationException unsupported; }
}
