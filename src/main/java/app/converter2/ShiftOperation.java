/*
 * Converts values between units keyed by MeasuredQuantity objects through MeasureConverter.convert
 * from app.measure, in both directions of a UnitConverterFragment. Each direction checks the
 * source key and then the target key. A failing key is reset to getDefaultUnit() and null is
 * returned, and the value is converted only when both keys pass.
 */
package app.converter2;

import android.content.Context;

import java.math.BigDecimal;

import app.converter.UnitConverterFragment;
import app.measure.MeasuredQuantity;
import app.measure.MeasureConverter;

public class ShiftOperation extends UnitConverterFragment
{
    public InstantiationError instantiationError;
    private Long longValue;

    @Override
    protected BigDecimal toTargetValue(Context context, BigDecimal sourceValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        // A failing source key returns before the target is read, so only the source is reset on
        // that call.
        if (!(sourceKey instanceof MeasuredQuantity))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof MeasuredQuantity))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        return MeasureConverter.convert(sourceValue, (MeasuredQuantity) sourceKey, (MeasuredQuantity) targetKey);
    }

    @Override
    protected BigDecimal toSourceValue(Context context, BigDecimal targetValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        if (!(sourceKey instanceof MeasuredQuantity))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof MeasuredQuantity))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        // The keys are passed target first, reversing the direction of toTargetValue.
        return MeasureConverter.convert(targetValue, (MeasuredQuantity) targetKey, (MeasuredQuantity) sourceKey);
    }
}
