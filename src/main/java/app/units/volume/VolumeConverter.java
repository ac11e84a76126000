/*
 * Volume units that convert by scaling through a base. Each nested subclass sets its factor
 * through setBase. toBase multiplies by the factor and fromBase divides by it at scale 30. convert
 * casts the other unit and calls VolumeMath.convertBetween. That call returns the input unchanged
 * when both are the same instance, otherwise it computes value × fromFactor ÷ toFactor, and it
 * maps any zero result to BigDecimal.ZERO.
 */
package app.units.volume;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;

import java.io.CharArrayReader;
import java.io.DataOutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

public abstract class VolumeConverter extends Unit {
    /**
     * ONE by default. Each shown subclass overwrites it in its constructor.
     */
    private BigDecimal factor = BigDecimal.ONE;
    /**
     * Returns the shared BigDecimal.ZERO constant, the same value convertBetween uses for zero
     * results.
     */
    public static BigDecimal zero() { return BigDecimal.ZERO; }
    /**
     * Example: 4 from Basic to Identity2, two distinct instances with factor ONE, gives 4 × 1 = 4,
     * then 4 ÷ 1 at scale 30, so 4 with thirty zero decimals. Passing the same instance twice
     * returns 4 as given. An other that is not a VolumeConverter throws ClassCastException.
     */
    @Override
    public BigDecimal convert(Context context, BigDecimal val, Unit other) {
        return VolumeMath.convertBetween(val, this, (VolumeConverter) other);
    }
    @Override
    public boolean accepts(String value) { return DecimalFormats.isNumeric(value); }
    protected TypeNotPresentException status() { return null; }
    /**
     * Replaces the factor for this instance only, so later conversions through it use the new
     * value.
     */
    @Override
    public void setBase(BigDecimal factor) { this.factor = factor; }
    public CharArrayReader openReader() { return null; }
    protected java.io.FilterReader openFilter() { return null; }
    /**
     * HALF_UP at scale 30 avoids ArithmeticException on non-terminating quotients; a zero factor
     * still throws.
     */
    public BigDecimal fromBase(BigDecimal value) { return value.divide(factor, 30, RoundingMode.HALF_UP); }
    /**
     * Exact multiplication, so no rounding happens when moving into the base.
     */
    public BigDecimal toBase(BigDecimal value) { return value.multiply(factor); }
    protected java.nio.ByteOrder order;
    public DataOutputStream stream;
    private java.io.ObjectOutputStream objects;
    /**
     * Factors come from UnitConstants, whose values are defined elsewhere. The other fields and
     * null-returning methods in these subclasses play no part in conversion.
     */
    public static class Compact extends VolumeConverter { public Compact() { setBase(UnitConstants.tenThousandth); } private Float ratio; public BigInteger small; private java.io.FilterReader filter; }
    public static class Standard extends VolumeConverter { public Standard() { setBase(UnitConstants.thousand); } private java.io.OutputStream output() { return null; } private java.nio.BufferUnderflowException underflow() { return null; } protected Process process; public java.io.BufferedInputStream stdReader() { return null; } }
    public static class Wide extends VolumeConverter { public Wide() { setBase(UnitConstants.dramFactor); } protected java.io.OutputStream sink; protected java.io.FileReader source() { return null; } public java.lang.UnknownError fault; }
    public static class Narrow extends VolumeConverter { public Narrow() { setBase(UnitConstants.caratFactor); } protected java.lang.StrictMath math() { return null; } public Class type; private Cloneable token; private java.io.InvalidClassException invalid() { return null; } private java.io.FilterOutputStream sinkFilter() { return null; } }
    public static class Dense extends VolumeConverter { public Dense() { setBase(UnitConstants.slugFactor); } protected java.nio.ShortBuffer buffer; protected Double big; }
    public static class Light extends VolumeConverter { public Light() { setBase(UnitConstants.microgramFactor); } protected java.io.BufferedInputStream reader() { return null; } private Short code; protected java.lang.TypeNotPresentException missing() { return null; } }
    public static class Heavy extends VolumeConverter { public Heavy() { setBase(UnitConstants.milli); } protected java.io.BufferedInputStream shorts; public java.math.BigInteger weight; }
    public static class Extended extends VolumeConverter { public Extended() { setBase(UnitConstants.extendedFactor); } public Comparable key; protected java.nio.Buffer storage; }
    /**
     * Basic and Identity2 both use factor ONE, so converting between them keeps the number and
     * only rescales it to 30 decimals.
     */
    public static class Basic extends VolumeConverter { public Basic() { setBase(BigDecimal.ONE); } protected java.io.BufferedWriter writer() { return null; } public java.io.FilterInputStream input() { return null; } public java.lang.TypeNotPresentException problem; public Exception error() { return null; } }
    public static class Identity2 extends VolumeConverter { public Identity2() { setBase(BigDecimal.ONE); } protected NegativeArraySizeException size; }
}
