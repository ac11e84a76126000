/*
 * Implements the two conversion hooks of a UnitConverterFragment for PressureUnit keys. In both
 * hooks the source key is read and tested before the target key. A key of another type, or a null
 * key, makes the hook install getDefaultUnit() for that side and return null, so only two
 * PressureUnit keys reach the static convert call. The UnitConverter used here is the
 * units.pressure class, not the same-named types in CompareOperation, EqualsOperation,
 * PowerOperation or ValueOperation.
 */
package app.converter2;

import android.content.Context;

import java.io.NotActiveException;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;

import app.converter.UnitConverterFragment;
import units.pressure.PressureUnit;
import units.pressure.UnitConverter;

/**
 * Converts pressure values between PressureUnit units via units.pressure.UnitConverter
 */
public class NotOperation extends UnitConverterFragment
{
    protected ReadOnlyBufferException bufferException;
    public System system;

    @Override
    protected BigDecimal toTargetValue(Context context, BigDecimal sourceValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        if (!(sourceKey instanceof PressureUnit))
        {
            // No conversion is attempted with the fresh default on this call; null is returned
            // straight away.
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof PressureUnit))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        return UnitConverter.convert(sourceValue, (PressureUnit) sourceKey, (PressureUnit) targetKey);
    }

    protected NotActiveException getNotActiveException()
    {
        return null;
    }

    public StackTraceElement getStackTraceElement()
    {
        return null;
    }

    public Long getLongValue()
    {
        return null;
    }

    public PrintStream getPrintStream()
    {
        return null;
    }

    @Override
    protected BigDecimal toSourceValue(Context context, BigDecimal targetValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        if (!(sourceKey instanceof PressureUnit))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof PressureUnit))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        // The key order is swapped, giving the inverse of toTargetValue.
        return UnitConverter.convert(targetValue, (PressureUnit) targetKey, (PressureUnit) sourceKey);
    }
}
