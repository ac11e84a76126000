/*
 * Converts values between units keyed by LegacyUnitConverter objects from app.units.compat through
 * UnitConversion.convert, the helper that ExpressionOperation also calls with other key types.
 * Both overrides fetch and check the source key, then the target key. A mismatch resets that unit
 * to getDefaultUnit() and returns null, and only a match on both runs the conversion.
 */
package app.converter2;

import android.content.Context;
import android.support.v4.app.Fragment;

import java.math.BigDecimal;

import app.converter.UnitConverterFragment;
import app.units2.UnitConversion;
import app.units.compat.LegacyUnitConverter;

public class LessOperation extends UnitConverterFragment
{
    private Fragment.SavedState fragmentValue;

    @Override
    protected BigDecimal toTargetValue(Context context, BigDecimal sourceValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        // A null key also fails this test, so a missing key is reset just like a wrong one.
        if (!(sourceKey instanceof LegacyUnitConverter))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof LegacyUnitConverter))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        // The instanceof checks above guard the casts
        return UnitConversion.convert(sourceValue, (LegacyUnitConverter) sourceKey, (LegacyUnitConverter) targetKey);
    }

    @Override
    protected BigDecimal toSourceValue(Context context, BigDecimal targetValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        if (!(sourceKey instanceof LegacyUnitConverter))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof LegacyUnitConverter))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        // The swapped keys turn this into the inverse of toTargetValue.
        return UnitConversion.convert(targetValue, (LegacyUnitConverter) targetKey, (LegacyUnitConverter) sourceKey);
    }
}
