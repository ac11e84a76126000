/*
 * Converts BigDecimal amounts between units by going through one shared base unit. Each nested
 * subclass except IdentityUnit keeps a fixed factor, the number of base units in one of its units:
 * toBase5 multiplies by it exactly and fromBase5 divides by it, rounding half-up to 30 decimal
 * places. convert casts the target Unit to UnitConverter and passes both to UnitMath.convertValue,
 * which runs the source's toBase5 and then the target's fromBase5, so results normally carry scale
 * 30.
 */
package units.convert;

import android.content.Context;

import app.units2.DecimalFormats;
import app.units2.Unit;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A subclass's two methods have to undo each other for convert to stay consistent; with the factor
 * pattern used here, converting a unit to itself returns the input value, padded to 30 decimals,
 * whenever the input has at most 30 decimals.
 */
public abstract class UnitConverter extends Unit {
    // Turns a value given in the base unit into this unit.
    public abstract BigDecimal fromBase5(BigDecimal baseValue);

    // Turns a value given in this unit into the base unit.
    public abstract BigDecimal toBase5(BigDecimal baseValue);

    @Override
    public BigDecimal convert(Context context, BigDecimal baseValue, Unit otherUnit) {
        // The cast throws ClassCastException if otherUnit is a Unit that is not a UnitConverter; a
        // null otherUnit passes the cast and only fails with NullPointerException once UnitMath
        // calls its fromBase5.
        final UnitConverter otherConverter = (UnitConverter) otherUnit;
        // This unit is the source and otherConverter the target: with this as UsGallonVolume and
        // LitreVolume as target, 1 becomes 0.003785411784 base units, then 3.785411784 padded to
        // 30 decimals.
        return UnitMath.convertValue(baseValue, this, otherConverter);
    }

    @Override
    public boolean accepts(String input) {
        // No unit here overrides this check, so every unit accepts the same text. An accepted
        // negative value keeps its sign through conversion because each factor is positive.
        return DecimalFormats.isNumeric(input);
    }

    public static class CubicYardVolume extends UnitConverter {
        /**
         * Base units in one of this unit, read by both methods. It is built from a string so the
         * BigDecimal holds exactly these decimal digits; new BigDecimal(double) would take the
         * binary approximation of the number instead.
         */
        private final BigDecimal factor = new BigDecimal("0.764554857984");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            // divide needs a scale because quotients such as 1 / 0.764554857984 do not terminate,
            // and without one BigDecimal.divide throws ArithmeticException. Scale 30 with HALF_UP
            // always returns 30 decimals, so fromBase5(0.764554857984) is 1 followed by 30 zeros
            // after the point.
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            // Multiplication never rounds; the result's scale is the input's plus the factor's,
            // e.g. 2 becomes 1.529109715968 with 12 decimals.
            return baseValue.multiply(factor);
        }
    }

    public static class UsDryGallonVolume extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.00440488377086");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class SmallDropVolume extends UnitConverter {
        /**
         * A factor this small makes fromBase5 produce large numbers: one base unit becomes about
         * 10.14 million of this unit.
         */
        private final BigDecimal factor = new BigDecimal("0.000000098656467013888888");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class MicroUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.000001");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class DeciUnit extends UnitConverter {
        /**
         * With a power-of-ten factor both directions only shift the decimal point, e.g.
         * fromBase5(3) is 30 and toBase5(3) is 0.3; the former still comes back at scale 30.
         */
        private final BigDecimal factor = new BigDecimal("0.1");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class CentiUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.01");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class NanoUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.000000001");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class HalfTeaspoonVolume extends UnitConverter {
        /**
         * Five of this unit give 0.0000059193880208333333333 base units, one digit short of
         * TeaspoonVolume's repeating factor, so 5 here converts to slightly less than 1 of that
         * unit.
         */
        private final BigDecimal factor = new BigDecimal("0.00000118387760416666666666");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class TeaspoonVolume extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.00000591938802083333333333");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class CubicInchVolume extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.000016387064");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class GigaUnit extends UnitConverter {
        /**
         * Apart from LargeScaleFactor this is the only factor above 1, so fromBase5 shrinks
         * values: 1 base unit becomes 0.000000001, and a base amount below 5E-22 rounds to zero at
         * 30 decimals, which UnitMath then returns as BigDecimal.ZERO.
         */
        private final BigDecimal factor = new BigDecimal("1000000000");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class QuarterMilliUnit extends UnitConverter {
        /**
         * 1 / 0.00025 terminates, so fromBase5(1) is exactly 4000, written with 30 zero decimals.
         */
        private final BigDecimal factor = new BigDecimal("0.00025");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class PintVolume extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.000473176473");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class ImperialBarrelVolume extends UnitConverter {
        /**
         * This is 4.5 times BarrelVolume's factor, so 1 here converts to exactly 4.5 of that unit.
         */
        private final BigDecimal factor = new BigDecimal("0.16365924");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class FifteenMicro extends UnitConverter {
        /**
         * 1 / 0.000015 repeats, so fromBase5(1) is 66666.666... cut at the 30th decimal, which
         * HALF_UP rounds up to 7.
         */
        private final BigDecimal factor = new BigDecimal("0.000015");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class MillilitreVolume extends UnitConverter {
        /**
         * Same factor as MicroUnit, so converting between the two gives back the input value, e.g.
         * 7 comes out as 7 with 30 zero decimals.
         */
        private final BigDecimal factor = new BigDecimal("0.000001");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class QuarterPintVolume extends UnitConverter {
        /**
         * Forty of this unit make one ImperialPintVolume exactly: 40 × 0.0000284130625 =
         * 0.0011365225.
         */
        private final BigDecimal factor = new BigDecimal("0.0000284130625");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class HalfBarrelVolume extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.01818436");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class ImperialDoubleGallonVolume extends UnitConverter {
        /**
         * Twice ImperialGallonVolume's factor, half of HalfBarrelVolume's and a quarter of
         * BarrelVolume's, so conversions among these four give terminating quotients.
         */
        private final BigDecimal factor = new BigDecimal("0.00909218");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class BarrelVolume extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.03636872");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class TablespoonVolume extends UnitConverter {
        /**
         * This factor stops after 16 decimals while TeaspoonVolume's run of threes is cut after
         * 26, so three of those factors fall 1E-26 short of this one; 1 here therefore converts to
         * about 3.0000000000000000000017 TeaspoonVolume, not exactly 3.
         */
        private final BigDecimal factor = new BigDecimal("0.0000177581640625");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class MinimVolume extends UnitConverter {
        /**
         * One base unit gives about 16.89 million of this unit; because the factor's repeating
         * threes are cut, 100 of this unit come to slightly less than one TeaspoonVolume.
         */
        private final BigDecimal factor = new BigDecimal("0.00000005919388020833333333");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class ScaleFiftyNano extends UnitConverter {
        /**
         * 1 / 0.00000005 terminates, so fromBase5(1) is exactly 20000000 at scale 30.
         */
        private final BigDecimal factor = new BigDecimal("0.00000005");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class UsGallonVolume extends UnitConverter {
        /**
         * This is exactly 8 times PintVolume's factor and one 42nd of OilBarrelVolume's, so
         * conversions among these three give whole numbers, e.g. 1 here is 8 PintVolume.
         */
        private final BigDecimal factor = new BigDecimal("0.003785411784");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class OilBarrelVolume extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.158987294928");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class LargeScaleFactor extends UnitConverter {
        /**
         * One base unit becomes about 2.4E-10 of this unit; since the quotient is cut at 30
         * decimals, only about 21 significant digits remain.
         */
        private final BigDecimal factor = new BigDecimal("4168181825.440579584");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class MilliUnit extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.001");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class FluidOunceVolume extends UnitConverter {
        /**
         * Sixteen of these equal one PintVolume exactly: 16 × 0.0000295735295625 = 0.000473176473.
         */
        private final BigDecimal factor = new BigDecimal("0.0000295735295625");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class ImperialFluidOunceVolume extends UnitConverter {
        /**
         * Four of this unit equal one ImperialGillVolume exactly: 4 × 0.0001420653125 =
         * 0.00056826125.
         */
        private final BigDecimal factor = new BigDecimal("0.0001420653125");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class LitreVolume extends UnitConverter {
        /**
         * Same factor as MilliUnit, so the two convert one to one, e.g. 5 becomes 5 padded to 30
         * decimals.
         */
        private final BigDecimal factor = new BigDecimal("0.001");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class CubicFootVolume extends UnitConverter {
        /**
         * This is 1728 times CubicInchVolume's factor and 1/27 of CubicYardVolume's, so 1 here
         * converts to exactly 1728 of the former, and 27 of this unit make one of the latter.
         */
        private final BigDecimal factor = new BigDecimal("0.028316846592");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class IdentityUnit extends UnitConverter {
        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            // Returns its argument unchanged, so no padding to scale 30 happens: with IdentityUnit
            // as target, 2 from CubicYardVolume comes out as 1.529109715968 with its 12 decimals
            // kept.
            return baseValue;
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue;
        }
    }

    public static class ImperialPintVolume extends UnitConverter {
        private final BigDecimal factor = new BigDecimal("0.0011365225");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class ImperialGillVolume extends UnitConverter {
        /**
         * Twice this factor is ImperialPintVolume's and eight times it is ImperialGallonVolume's,
         * so these convert with no rounding.
         */
        private final BigDecimal factor = new BigDecimal("0.00056826125");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class MicroFive extends UnitConverter {
        /**
         * 1 / 0.000005 terminates, so fromBase5(1) is exactly 200000.
         */
        private final BigDecimal factor = new BigDecimal("0.000005");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class ImperialFluidDramVolume extends UnitConverter {
        /**
         * This is one eighth of QuarterPintVolume's factor: 8 × 0.0000035516328125 =
         * 0.0000284130625.
         */
        private final BigDecimal factor = new BigDecimal("0.0000035516328125");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }

    public static class ImperialGallonVolume extends UnitConverter {
        /**
         * This is four times ImperialPintVolume's factor, so 1 here converts to exactly 4 of that
         * unit.
         */
        private final BigDecimal factor = new BigDecimal("0.00454609");

        @Override
        public BigDecimal fromBase5(BigDecimal baseValue) {
            return baseValue.divide(factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal toBase5(BigDecimal baseValue) {
            return baseValue.multiply(factor);
        }
    }
}
