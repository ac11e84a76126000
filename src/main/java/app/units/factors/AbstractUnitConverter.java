/*
 * Provides a family of units that convert BigDecimal quantities through fixed factors. Each nested
 * subclass implements multiplyByUnit and divideByUnit with one constant, built from the GIGA,
 * MILLI, MICRO or LARGE_FACTOR prefixes, the per-day counts 24, 1440 and 86400, or the cubic-metre
 * volumes at the bottom. convert passes this unit and the other to ConversionUtil.convert, which
 * multiplies by this unit's factor and divides by the other's. The static constants are set once,
 * when the outer class is initialized, while each nested instance computes its own factor field at
 * construction. Only IdentityUnit skips scaling.
 */
package app.units.factors;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;

import java.math.BigDecimal;
import java.math.RoundingMode;

abstract public class AbstractUnitConverter extends Unit {

    /**
     * Returns the shared BigDecimal.ZERO, and because it is static it needs no unit instance.
     */
    static public BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    @Override
    public BigDecimal convert(Context context, BigDecimal amount, Unit fromUnit) {
        // Worked case: with this as an HourUnit and fromUnit as a MinuteUnit, 60 becomes 60 times
        // 24 = 1440, and 1440 divided by 1440 gives 1 at scale 30. A Unit from another family
        // fails the cast with ClassCastException. A null fromUnit passes the cast and then fails
        // with NullPointerException when ConversionUtil calls divideByUnit on it.
        return ConversionUtil.convert(amount, this, ((AbstractUnitConverter)fromUnit));
    }

    @Override
    public boolean accepts(String value) {
        // Checks only the text, through DecimalFormats, and ignores the unit's factor.
        return DecimalFormats.isNumeric(value);
    }

    /**
     * Every shown implementation except IdentityUnit divides at scale 30 with HALF_UP, so its
     * result always has exactly 30 decimal places.
     */
    public abstract BigDecimal divideByUnit(BigDecimal q);

    /**
     * Implementations multiply exactly, so the result's scale is the input scale plus the factor's
     * scale; with MILLI, 2 becomes 0.002.
     */
    public abstract BigDecimal multiplyByUnit(BigDecimal q);

    public static class DayUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            // For example, 172800 divided by 86400 gives 2 followed by 30 zero decimals.
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        /**
         * Being an instance field, it is assigned on every construction and refers to the outer
         * class's shared 86400 constant.
         */
        private final BigDecimal factor = SECONDS_PER_DAY;

    }

    public static class GigaDayUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        /**
         * 1000000000 times 86400 gives 86400000000000, scale 0.
         */
        private final BigDecimal factor = GIGA.multiply(SECONDS_PER_DAY);

    }

    public static class MilliDayUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        /**
         * 0.001 times 86400 gives 86.400, and the scale 3 inherited from MILLI carries into every
         * product this unit forms.
         */
        private final BigDecimal factor = MILLI.multiply(SECONDS_PER_DAY);

    }

    public static class MicroDayUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        /**
         * 0.000001 times 86400 gives 0.086400, scale 6.
         */
        private final BigDecimal factor = MICRO.multiply(SECONDS_PER_DAY);

    }

    /**
     * Returns quantities unchanged in both directions, so a conversion whose target is an
     * IdentityUnit is never rescaled to 30 places; between two distinct IdentityUnit instances,
     * 2.50 stays 2.50.
     */
    public static class IdentityUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q;
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q;
        }

    }

    public static class MinuteUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        /**
         * 1440 is 24 times 60, the ratio between this factor and HourUnit's factor.
         */
        private final BigDecimal factor = MINUTES_PER_DAY;

    }

    public static class GigaMinuteUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        /**
         * The product is 1440000000000, scale 0.
         */
        private final BigDecimal factor = GIGA.multiply(MINUTES_PER_DAY);

    }

    public static class MilliMinuteUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        /**
         * The product is 1.440, scale 3.
         */
        private final BigDecimal factor = MILLI.multiply(MINUTES_PER_DAY);

    }

    public static class MicroMinuteUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        /**
         * The product is 0.001440, scale 6.
         */
        private final BigDecimal factor = MICRO.multiply(MINUTES_PER_DAY);

    }

    public static class HourUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            // Rounding at 30 places can make a round trip drift: 1 divided by 24 rounds its 30th
            // decimal from 6 up to 7, so multiplying back by 24 yields 1 plus 8 in the 30th
            // decimal place rather than exactly 1.
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        private final BigDecimal factor = HOURS_PER_DAY;

    }

    public static class GigaHourUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        /**
         * The product is 24000000000.
         */
        private final BigDecimal factor = GIGA.multiply(HOURS_PER_DAY);

    }

    public static class MilliHourUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        /**
         * The product is 0.024, scale 3.
         */
        private final BigDecimal factor = MILLI.multiply(HOURS_PER_DAY);

    }

    public static class MicroHourUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        /**
         * The product is 0.000024, scale 6.
         */
        private final BigDecimal factor = MICRO.multiply(HOURS_PER_DAY);

    }

    /**
     * These per-day counts are combined with the prefix and volume constants below; building them
     * from strings keeps them exact at scale 0.
     */
    private static final BigDecimal HOURS_PER_DAY = new BigDecimal("24");
    private static final BigDecimal MINUTES_PER_DAY = new BigDecimal("1440");
    private static final BigDecimal SECONDS_PER_DAY = new BigDecimal("86400");

    public static class GigaUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            // GIGA is used directly, not through an instance field; 3000000000 divided by it gives
            // 3 with 30 zero decimals.
            return q.divide(GIGA, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(GIGA);
        }

    }

    public static class MicroUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            // Dividing by 0.000001 scales up: 2 becomes 2000000 with 30 decimal places.
            return q.divide(MICRO, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(MICRO);
        }

    }

    public static class MilliUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            // Dividing by MILLI amounts to multiplying by 1000, so 5 becomes 5000 at scale 30.
            return q.divide(MILLI, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(MILLI);
        }

    }

    public static class LargeUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            // LARGE_FACTOR has scale 9, so multiplying an integer quantity by it yields scale 9.
            return q.divide(LARGE_FACTOR, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(LARGE_FACTOR);
        }

    }

    public static class LargeHourUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        /**
         * LARGE_FACTOR times 24 is 100036363810.573910016, still at scale 9.
         */
        private final BigDecimal factor = LARGE_FACTOR.multiply(HOURS_PER_DAY);

    }

    public static class LargeMinuteUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        /**
         * The product keeps scale 9, taken from LARGE_FACTOR.
         */
        private final BigDecimal factor = LARGE_FACTOR.multiply(MINUTES_PER_DAY);

    }

    public static class LargeDayUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        private final BigDecimal factor = LARGE_FACTOR.multiply(SECONDS_PER_DAY);

    }

    /**
     * Built from strings, MILLI and MICRO are exact at scales 3 and 6, which a double-based
     * constructor would not give.
     */
    private static final BigDecimal GIGA = new BigDecimal("1000000000");
    private static final BigDecimal MICRO = new BigDecimal("0.000001");
    private static final BigDecimal MILLI = new BigDecimal("0.001");

    /**
     * Scale 9, which every Large unit's factor inherits.
     */
    private static final BigDecimal LARGE_FACTOR = new BigDecimal("4168181825.440579584");

    public static class CubicFootUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            // CUBIC_FOOT_M3 is 0.3048 cubed, so dividing 1 by it gives about 35.3147, rounded at
            // 30 places.
            return q.divide(CUBIC_FOOT_M3, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(CUBIC_FOOT_M3);
        }

    }

    public static class CubicFootHourUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        /**
         * 0.028316846592 times 24 gives 0.679604318208, scale 12.
         */
        private final BigDecimal factor = CUBIC_FOOT_M3.multiply(HOURS_PER_DAY);

    }

    public static class CubicFootMinuteUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        /**
         * The product is 40.776259092480, scale 12.
         */
        private final BigDecimal factor = CUBIC_FOOT_M3.multiply(MINUTES_PER_DAY);

    }

    public static class CubicFootDayUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        /**
         * The product is 2446.575545548800, scale 12.
         */
        private final BigDecimal factor = CUBIC_FOOT_M3.multiply(SECONDS_PER_DAY);

    }

    public static class UsGallonUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            // US_GALLON_M3 is exactly 231 times CUBIC_INCH_M3, so multiplyByUnit gives the same
            // value for 1 here as CubicInchUnit gives for 231.
            return q.divide(US_GALLON_M3, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(US_GALLON_M3);
        }

    }

    public static class UsGallonHourUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        /**
         * 0.003785411784 times 24 gives 0.090849882816.
         */
        private final BigDecimal factor = US_GALLON_M3.multiply(HOURS_PER_DAY);

    }

    public static class UsGallonMinuteUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        /**
         * The product is 5.450992968960, scale 12.
         */
        private final BigDecimal factor = US_GALLON_M3.multiply(MINUTES_PER_DAY);

    }

    public static class UsGallonDayUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        /**
         * The product is 327.059578137600, scale 12.
         */
        private final BigDecimal factor = US_GALLON_M3.multiply(SECONDS_PER_DAY);

    }

    public static class UkGallonUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            // UK_GALLON_M3 has scale 8, so multiplyByUnit(1) returns 0.00454609 unchanged.
            return q.divide(UK_GALLON_M3, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(UK_GALLON_M3);
        }

    }

    public static class UkGallonHourUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        /**
         * 0.00454609 times 24 gives 0.10910616, scale 8.
         */
        private final BigDecimal factor = UK_GALLON_M3.multiply(HOURS_PER_DAY);

    }

    public static class UkGallonMinuteUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        /**
         * The product is 6.54636960, scale 8.
         */
        private final BigDecimal factor = UK_GALLON_M3.multiply(MINUTES_PER_DAY);

    }

    public static class UkGallonDayUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        /**
         * The product is 392.78217600, scale 8.
         */
        private final BigDecimal factor = UK_GALLON_M3.multiply(SECONDS_PER_DAY);

    }

    public static class CubicInchUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            // CUBIC_INCH_M3 is 0.0254 cubed, the smallest volume factor here, so dividing by it
            // gives the largest quotients.
            return q.divide(CUBIC_INCH_M3, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(CUBIC_INCH_M3);
        }

    }

    public static class CubicInchHourUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        /**
         * 0.000016387064 times 24 gives 0.000393289536.
         */
        private final BigDecimal factor = CUBIC_INCH_M3.multiply(HOURS_PER_DAY);

    }

    public static class CubicInchMinuteUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        /**
         * The product is 0.023597372160, scale 12.
         */
        private final BigDecimal factor = CUBIC_INCH_M3.multiply(MINUTES_PER_DAY);

    }

    public static class CubicInchDayUnit extends AbstractUnitConverter {

        @Override
        public BigDecimal divideByUnit(BigDecimal q) {
            return q.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal multiplyByUnit(BigDecimal q) {
            return q.multiply(factor);
        }

        /**
         * The product is 1.415842329600, scale 12.
         */
        private final BigDecimal factor = CUBIC_INCH_M3.multiply(SECONDS_PER_DAY);

    }

    /**
     * Exact decimals: 0.3048 cubed, 231 times the cubic-inch value and 0.0254 cubed are each
     * reproduced digit for digit.
     */
    private static final BigDecimal CUBIC_FOOT_M3 = new BigDecimal("0.028316846592");
    private static final BigDecimal US_GALLON_M3 = new BigDecimal("0.003785411784");
    private static final BigDecimal UK_GALLON_M3 = new BigDecimal("0.00454609");
    private static final BigDecimal CUBIC_INCH_M3 = new BigDecimal("0.000016387064");
}
