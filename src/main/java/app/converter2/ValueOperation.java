/*
 * Provides both conversion hooks of a UnitConverterFragment for units keyed by ScaledUnit objects
 * from units.scale2. Each hook reads and tests the source key before the target key. A key that
 * fails instanceof is replaced with getDefaultUnit() and the hook returns null, so the static
 * convert runs only with two ScaledUnit keys.
 */
package app.converter2;

import android.content.Context;

import java.math.BigDecimal;

import app.converter.UnitConverterFragment;
import units.scale2.ScaledUnit;
import units.scale2.UnitConverter;

/**
 * Converts between ScaledUnit units via units.scale2.UnitConverter
 */
public class ValueOperation extends UnitConverterFragment
{
    private String getStringValue()
    {
        return null;
    }

    @Override
    protected BigDecimal toTargetValue(Context context, BigDecimal sourceValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        // Returning at once leaves the target key unchecked until a later call.
        if (!(sourceKey instanceof ScaledUnit))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof ScaledUnit))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        // With the source key first, sourceValue is converted from the source unit into the target
        // unit.
        return UnitConverter.convert(sourceValue, (ScaledUnit) sourceKey, (ScaledUnit) targetKey);
    }

    public Appendable getAppendable()
    {
        return null;
    }

    public VirtualMachineError getVirtualMachineError()
    {
        return null;
    }

    @Override
    protected BigDecimal toSourceValue(Context context, BigDecimal targetValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        if (!(sourceKey instanceof ScaledUnit))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof ScaledUnit))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        // Passing the target key first gives the reverse of the conversion in toTargetValue.
        return UnitConverter.convert(targetValue, (ScaledUnit) targetKey, (ScaledUnit) sourceKey);
    }
}
