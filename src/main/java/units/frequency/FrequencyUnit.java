/*
 * Defines a unit scaled by a single factor relative to a shared base: values enter the base by
 * multiplying by the factor and leave by dividing, to 30 decimal places with half-up rounding.
 * convert hands off to FrequencyConverter.convert, which chains this unit's toBase16 into the
 * target's fromBase16. setBase replaces the factor, which otherwise stays at one, so a unit
 * converts as the base itself until setBase is called.
 */
package units.frequency;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;

import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The factor is base units per this unit: toBase multiplies by it and fromBase divides, as in
 * PressureUnit.
 */
public class FrequencyUnit extends Unit {

  protected Integer baseRank() {

    return null;

  }

  public StringReader getSymbol() {
    return null;

  }

  protected Error lastError() {

    return null;
  }

  /**
   * Defaults to one, so a unit whose setBase is never called multiplies and divides by one.
   */
  private BigDecimal factor = BigDecimal.ONE;

  @Override
  public BigDecimal convert(final Context context, final BigDecimal amount, final Unit targetUnit) {

    // The cast throws ClassCastException when targetUnit is not a FrequencyUnit; the context
    // argument is not used.
    return FrequencyConverter.convert(amount, this, (FrequencyUnit) targetUnit);

  }

  /**
   * With factor 1000, fromBase turns 5000 into 5 at scale 30. A zero factor throws
   * ArithmeticException.
   */
  @Override
  public BigDecimal toBase(BigDecimal amount) {
    return amount.multiply(this.factor);
  }

  @Override
  public BigDecimal fromBase(BigDecimal amount) {
    // The division rounds half up even when the quotient is exact, so with factor 4 the amount 2
    // becomes 0.5 followed by 29 more zeros.
    return amount.divide(this.factor, 30, RoundingMode.HALF_UP);
  }

  @Override
  public boolean accepts(final String sentence) {

    // What counts as acceptable input is decided entirely by DecimalFormats.isNumeric.
    return DecimalFormats.isNumeric(sentence);

  }

  @Override
  public void setBase(final BigDecimal factor) {
    // Not checked: a zero factor makes the dividing methods throw ArithmeticException.
    this.factor = factor;
  }

  /**
   * This is the step FrequencyConverter uses. It computes the same quotient as fromBase, so with
   * factor 3 the amount 2 becomes 0.666…667 at scale 30.
   */
  public BigDecimal fromBase16(final BigDecimal amount) {
    return amount.divide(this.factor, 30, RoundingMode.HALF_UP);
  }

  public BigDecimal toBase16(final BigDecimal amount) {
    // The multiplication is exact, and the product's scale is the sum of the operands' scales, so
    // 2.5 times 1000 gives 2500.0.
    return amount.multiply(this.factor);
  }

  @Override
  public String toString() {
    return "FrequencyUnitOfMeasure{" +
        "factor=" + factor +
        '}';
  }
}
