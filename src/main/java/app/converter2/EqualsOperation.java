/*
 * Supplies the two conversion hooks of a UnitConverterFragment for units keyed by
 * app.units.convert2.UnitConverter objects, which differ from the units.convert2 type in
 * CompareOperation despite the shared name. Both hooks check the source key before the target key.
 * A key that fails instanceof is replaced by getDefaultUnit() and the hook returns null at once,
 * so a value is computed by UnitConversions.convert only when both keys pass.
 */
package app.converter2;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.math.BigDecimal;

import app.converter.UnitConverterFragment;
import app.units.convert2.UnitConversions;
import app.units.convert2.UnitConverter;

/**
 * Converts between app.units.convert2 UnitConverter units via UnitConversions
 */
public class EqualsOperation extends UnitConverterFragment
{
    private NumberFormatException formatException;
    private Double doubleValue;
    private Short shortValue;
    private Void nothing;

    @Override
    protected BigDecimal toTargetValue(Context context, BigDecimal sourceValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        // Because the method returns right after this reset, a bad target key is left alone until
        // a later call.
        if (!(sourceKey instanceof UnitConverter))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof UnitConverter))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        return UnitConversions.convert(sourceValue, (UnitConverter) sourceKey, (UnitConverter) targetKey);
    }

    protected IOException getIOException()
    {
        return null;
    }

    public InterruptedIOException getInterruptedIOException()
    {
        return null;
    }

    protected ByteArrayInputStream getByteArrayInputStream()
    {
        return null;
    }

    protected Comparable getComparable()
    {
        return null;
    }

    @Override
    protected BigDecimal toSourceValue(Context context, BigDecimal targetValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        if (!(sourceKey instanceof UnitConverter))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof UnitConverter))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        // The target key leads here, so the value moves from target units to source units.
        return UnitConversions.convert(targetValue, (UnitConverter) targetKey, (UnitConverter) sourceKey);
    }
}
