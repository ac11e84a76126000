/*
 * Implements the two conversion hooks of a UnitConverterFragment for ScaleUnit keys. Both hooks
 * test the source key and then the target key, and the first failure resets that unit to
 * getDefaultUnit() and returns null. This ScaleConverter is the app.units.convert2 class, separate
 * from the ScaleConverter types used by AddOperation and SubtractOperation.
 */
package app.converter2;

import android.content.Context;

import java.math.BigDecimal;

import app.converter.UnitConverterFragment;
import app.units.convert2.ScaleConverter;
import app.units.convert2.ScaleUnit;

/**
 * Converts between ScaleUnit units through ScaleConverter from app.units.convert2
 */
public class XorOperation extends UnitConverterFragment
{
    @Override
    protected BigDecimal toTargetValue(Context context, BigDecimal sourceValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        // A null key also fails instanceof, so it is reset the same way.
        if (!(sourceKey instanceof ScaleUnit))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof ScaleUnit))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        return ScaleConverter.convert(sourceValue, (ScaleUnit) sourceKey, (ScaleUnit) targetKey);
    }

    protected UnsupportedClassVersionError getVersionError()
    {
        return null;
    }

    @Override
    protected BigDecimal toSourceValue(Context context, BigDecimal targetValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        if (!(sourceKey instanceof ScaleUnit))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof ScaleUnit))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        // The swapped key order converts the target value back to the source unit.
        return ScaleConverter.convert(targetValue, (ScaleUnit) targetKey, (ScaleUnit) sourceKey);
    }
}
