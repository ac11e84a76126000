/*
 * Converts values between units keyed by FrequencyUnit objects with FrequencyConverter.convert, in
 * the two directions UnitConverterFragment overrides. Each direction checks the source key and
 * then the target key. A key of the wrong type is swapped for getDefaultUnit() and null is
 * returned, so conversion happens only when both keys are FrequencyUnit.
 */
package app.converter2;

import android.content.Context;

import java.io.CharArrayWriter;
import java.math.BigDecimal;
import java.nio.LongBuffer;

import app.converter.UnitConverterFragment;
import units.frequency.FrequencyConverter;
import units.frequency.FrequencyUnit;

public class IndexOperation extends UnitConverterFragment
{
    protected Comparable comparable;
    private Character character;

    private ProcessBuilder getProcessBuilder()
    {
        return null;
    }

    @Override
    protected BigDecimal toTargetValue(Context context, BigDecimal sourceValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        // The target key is not read until the source passes, so a bad source alone decides the
        // outcome of this call.
        if (!(sourceKey instanceof FrequencyUnit))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof FrequencyUnit))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        // With the source key before the target key, sourceValue goes from the source unit to the
        // target unit.
        return FrequencyConverter.convert(sourceValue, (FrequencyUnit) sourceKey, (FrequencyUnit) targetKey);
    }

    protected LongBuffer getLongBuffer()
    {
        return null;
    }

    public CharArrayWriter getCharArrayWriter()
    {
        return null;
    }

    @Override
    protected BigDecimal toSourceValue(Context context, BigDecimal targetValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        if (!(sourceKey instanceof FrequencyUnit))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof FrequencyUnit))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        // The reversed keys give the inverse direction.
        return FrequencyConverter.convert(targetValue, (FrequencyUnit) targetKey, (FrequencyUnit) sourceKey);
    }
}
