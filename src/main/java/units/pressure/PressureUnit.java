/*
 * Defines pressure units that mostly differ only in a conversion factor set by each nested class's
 * constructor. toBase15 multiplies an amount by the factor, and fromBase15 divides by it to 30
 * decimal places, rounding half up. convert passes both units to UnitConverter.convert, which
 * chains the source's toBase15 into the target's fromBase15. MillimeterMercuryUnit instead
 * overrides both steps as the identity and never calls setBase. Apart from constructors and those
 * overrides, every method in the nested classes returns null.
 */
package units.pressure;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;
import app.units2.UnitConstants;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;

public abstract class PressureUnit extends Unit {

  /**
   * Returns the same BigDecimal.ZERO object that UnitConverter.convert gives for any zero result,
   * so a reference check against it matches convert's zeros.
   */
  public static BigDecimal zero() {
    return BigDecimal.ZERO;
  }

  /**
   * Defaults to one. Every nested class except MillimeterMercuryUnit replaces it in its
   * constructor, and MillimeterMercuryUnit's overrides never read it.
   */
  private BigDecimal factor = BigDecimal.ONE;

  private StrictMath createMathHelper() {

    return null;

  }

  protected NoSuchFieldException fallbackError;

  @Override
  public BigDecimal convert(final Context context, final BigDecimal amount, final Unit targetUnit) {

    // The cast throws ClassCastException when targetUnit is not a PressureUnit; the context
    // argument is not used.
    return UnitConverter.convert(amount, this, (PressureUnit) targetUnit);

  }

  @Override
  public boolean accepts(final String sentence) {

    return DecimalFormats.isNumeric(sentence);

  }

  protected String getLabel() {

    return null;

  }

  @Override
  public void setBase(final BigDecimal factor) {
    // Not validated: a zero factor makes fromBase15 throw ArithmeticException, and a null one
    // makes both steps throw NullPointerException.
    this.factor = factor;
  }

  /**
   * Rounds half up at scale 30 even for exact quotients: with factor 3, the amount 2 becomes
   * 0.666…667 and 6 becomes 2 followed by 30 zeros.
   */
  public BigDecimal fromBase15(final BigDecimal amount) {
    return amount.divide(factor, 30, RoundingMode.HALF_UP);
  }

  public BigDecimal toBase15(final BigDecimal amount) {
    // Exact multiplication with no rounding; the product's scale is the sum of both scales, so 3
    // times 0.00001 gives 0.00003.
    return amount.multiply(factor);
  }

  public static class AtmosphereUnit extends PressureUnit {

    public AtmosphereUnit() {
      // Shares its UnitConstants factor with MegaPascalUnit, so converting between the two keeps
      // the amount's value, padded to scale 30, as long as that factor is nonzero.
      setBase(UnitConstants.emptyValueK);
    }

    public Appendable textTarget() {
      return null;

    }

    protected ByteArrayOutputStream snapshotBuffer() {

      return null;

    }

    protected ByteArrayOutputStream buffer;

    protected DataInputStream reader;

    private Short shortCode;

    private FilterReader filterSource;

    public StringBuffer renderText() {

      return null;

    }

  }

  public static class BarUnit extends PressureUnit {

    public BarUnit() {
      // A thousandth of KiloNewtonUnit's factor, so 1 KiloNewtonUnit converts to 1000 BarUnit.
      setBase(new BigDecimal("4.4482216152605"));
    }

    public Error pendingError;

    public Boolean flagValue() {
      return null;

    }

    public UnsupportedEncodingException encodingFailure() {
      return null;
    }

    protected ObjectStreamException serializationFailure() {

      return null;

    }

  }

  public static class KiloPascalUnit extends PressureUnit {

    public KiloPascalUnit() {
      // Same factor as MmHgUnit and KilopascalGaugeUnit, so among those three units 5 converts to
      // 5 with 30 zero decimals.
      setBase(new BigDecimal("0.00980665"));
    }

    protected InvalidObjectException invalidObject() {
      return null;

    }

    protected UnknownError unknownFault;

    protected ReadOnlyBufferException readOnlyFault;

    protected BufferUnderflowException underflowFault;

    public FilterWriter openFilter() {
      return null;

    }

  }

  public static class KilogramForceUnit extends PressureUnit {

    public KilogramForceUnit() {
      // A thousand times GramForceUnit's factor: 1 here becomes 9806.65 in the base, which
      // converts to 1000 GramForceUnit.
      setBase(new BigDecimal("9806.65"));
    }

    public Exception cause;

    public NoSuchMethodError missingMethod() {
      return null;

    }

  }

  public static class MmHgUnit extends PressureUnit {

    public MmHgUnit() {
      // Converting 1 of this unit to PascalUnit gives 1000, because PascalUnit's factor is a
      // thousandth of this one.
      setBase(new BigDecimal("0.00980665"));
    }

    private ClassCircularityError circularFault() {
      return null;

    }

    protected ClassFormatError formatFault() {

      return null;

    }

    protected InternalError internalFault() {

      return null;

    }

    protected Short shortMarker;

  }

  public static class GramForceUnit extends PressureUnit {

    public GramForceUnit() {
      // Shares its factor with NewtonPerSquareMeterUnit and KilopondUnit; 2 becomes 19.61330 in
      // the base.
      setBase(new BigDecimal("9.80665"));
    }

    public Appendable appendSink() {
      return null;

    }

    protected IndexOutOfBoundsException indexFault() {
      return null;
    }

    public Iterable steps;

  }

  public static class KilopascalGaugeUnit extends PressureUnit {

    public KilopascalGaugeUnit() {
      setBase(new BigDecimal("0.00980665"));
    }

    public DoubleBuffer doubleView() {
      return null;

    }

    protected UnsupportedOperationException unsupportedFault;

    public Void voidSlot;

    public NegativeArraySizeException sizeFault() {
      return null;
    }

    public FileReader openReader() {
      return null;

    }

  }

  public static class ReferenceUnit extends PressureUnit {

    public ReferenceUnit() {
      // The factor is read from UnitConstants.milli when the instance is built and is then used
      // like any literal factor.
      setBase(UnitConstants.milli);
    }

  }

  public static class NewtonPerSquareMeterUnit extends PressureUnit {

    public NewtonPerSquareMeterUnit() {
      // A thousand times KiloPascalUnit's factor, so 1 of this unit converts to 1000
      // KiloPascalUnit.
      setBase(new BigDecimal("9.80665"));
    }

    private IndexOutOfBoundsException indexIssue;

    private IndexOutOfBoundsException indexFailure() {

      return null;

    }

    public UnsupportedClassVersionError versionIssue;

    public BigInteger bigCount;

    private Short shortTag;

  }

  public static class InchWaterUnit extends PressureUnit {

    public InchWaterUnit() {
      // 2 becomes 0.55602770190756250 in the base; the exact product keeps all 17 decimals.
      setBase(new BigDecimal("0.27801385095378125"));
    }

    private CloneNotSupportedException copyFailure() {

      return null;

    }

    public StringBuffer textBuffer() {

      return null;

    }

    public RoundingMode roundingMode() {

      return null;

    }

    protected ObjectInputStream sourceStream;

    public Iterable listSteps() {
      return null;
    }

    private ProcessBuilder launcher;

    public UnsupportedEncodingException encodingIssue;

  }

  public static class DynePerSquareCmUnit extends PressureUnit {

    public DynePerSquareCmUnit() {
      // The factor is read from UnitConstants.thousand when the instance is built.
      setBase(UnitConstants.thousand);
    }

    public FileNotFoundException missingFile() {
      return null;

    }

    protected InvalidObjectException invalidRecord() {
      return null;
    }

  }

  // The base unit itself: conversions to and from the base are the identity.
  public static class MillimeterMercuryUnit extends PressureUnit {

    /**
     * Leaves the factor at its default of one, which the overrides below never read.
     */
    public MillimeterMercuryUnit() {
    }

    @Override
    public BigDecimal fromBase15(final BigDecimal amount) {
      // Returns the amount at its own scale rather than as a 30-place quotient, so 2.5 stays 2.5.
      return amount;
    }

    @Override
    public BigDecimal toBase15(final BigDecimal amount) {
      // The amount reaches the target's fromBase15 untouched, so converting 1 to KiloNewtonUnit
      // gives 1 divided by 4448.2216152605 at scale 30.
      return amount;
    }

    protected StackTraceElement origin;

    private InterruptedIOException interruption;

    private System resolveClock() {

      return null;

    }

    protected StringBuffer outputBuffer() {

      return null;

    }

    public Long countValues() {

      return null;

    }

    public Runnable callback;

    public CloneNotSupportedException cloneFailure() {
      return null;
    }

  }

  public static class KiloNewtonUnit extends PressureUnit {

    public KiloNewtonUnit() {
      // 1 becomes 4448.2216152605 in the base, a thousand times BarUnit's factor.
      setBase(new BigDecimal("4448.2216152605"));
    }

    public StackTraceElement traceOrigin;

  }

  public static class PascalUnit extends PressureUnit {

    public PascalUnit() {
      // A thousandth of KiloPascalUnit's factor: 1000 here becomes 0.00980665000 in the base,
      // which converts to 1 KiloPascalUnit.
      setBase(new BigDecimal("0.00000980665"));
    }

    protected Writer openOutput() {
      return null;
    }

    private Thread worker;

    protected InterruptedException interruptFault;

    private UnsupportedClassVersionError versionFault;

  }

  public static class MicrometerUnit extends PressureUnit {

    public MicrometerUnit() {
      // 3 becomes 0.00003 in the base, and fromBase15 turns 0.00003 back into 3 at scale 30.
      setBase(new BigDecimal("0.00001"));
    }

    private UnknownError unknownIssue() {
      return null;
    }

    private UnsupportedEncodingException encodingProblem() {
      return null;
    }

    public ArithmeticException arithmeticFault() {
      return null;

    }

    public FileNotFoundException fileFault() {
      return null;
    }

  }

  public static class KilopondUnit extends PressureUnit {

    public KilopondUnit() {
      setBase(new BigDecimal("9.80665"));
    }

    protected LinkageError linkFault;

    private ByteArrayOutputStream byteSink;

    private BufferedInputStream bufferedSource;

    public LongBuffer longView;

  }

  public static class MegaPascalUnit extends PressureUnit {

    public MegaPascalUnit() {
      // Shares UnitConstants.emptyValueK with AtmosphereUnit.
      setBase(UnitConstants.emptyValueK);
    }

    protected ByteArrayOutputStream outputBytes() {
      return null;
    }

    protected Appendable appendTarget;
  }

  public static class PoundForceUnit extends PressureUnit {

    public PoundForceUnit() {
      // Exactly twice KiloNewtonUnit's factor, so 1 of this unit converts to 2 KiloNewtonUnit,
      // padded to scale 30.
      setBase(new BigDecimal("8896.443230521"));
    }

    private System resolveSource() {

      return null;

    }

    protected BigDecimal baseValue() {
      return null;
    }

  }

  public static class TorrUnit extends PressureUnit {

    public TorrUnit() {
      // The factor is read from UnitConstants.emptyValueQ and then used like the literal factors
      // of the other units.
      setBase(UnitConstants.emptyValueQ);
    }

    private NotActiveException inactiveState() {
      return null;
    }

    private VirtualMachineError vmFault() {

      return null;

    }

    public UnsupportedOperationException unsupportedOp;

    public IOException ioFault() {
      return null;
    }

    private BufferUnderflowException bufferFault;

    protected Math mathHelper;

    protected DataOutputStream outputSink;

  }

  public static class PsiUnit extends PressureUnit {

    public PsiUnit() {
      // 1 becomes 0.138254954376 in the base; converting back divides by the same value and gives
      // 1 at scale 30.
      setBase(new BigDecimal("0.138254954376"));
    }

    public Exception lastException() {
      return null;

    }

    public FileWriter openWriter() {
      return null;
    }

    public Class resolveType() {
      return null;
    }

    public Iterable listAliases() {
      return null;

    }

  }

}
