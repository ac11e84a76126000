/*
 * Lets a UnitConverterFragment convert in both directions with units.scale types, where the unit
 * keys are ScalableConverter objects. Both overrides fetch the source key, then the target key. A
 * key of the wrong type is replaced by getDefaultUnit() and answered with null before any
 * conversion, so ScaleHelper.convert runs only when both keys pass.
 */
package app.converter2;

import android.content.Context;

import java.io.FileOutputStream;
import java.math.BigDecimal;

import app.converter.UnitConverterFragment;
import units.scale.ScaleHelper;
import units.scale.ScalableConverter;

/**
 * Converts between ScalableConverter units via ScaleHelper from units.scale
 */
public class AndOperation extends UnitConverterFragment
{
    protected IndexOutOfBoundsException indexException;
    public FileOutputStream outputStream;
    protected StringBuffer buffer;

    @Override
    protected BigDecimal toTargetValue(Context context, BigDecimal sourceValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        // Because the source is checked first, a bad source key is reset and null is returned
        // before the target is read.
        if (!(sourceKey instanceof ScalableConverter))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof ScalableConverter))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        return ScaleHelper.convert(sourceValue, (ScalableConverter) sourceKey, (ScalableConverter) targetKey);
    }

    @Override
    protected BigDecimal toSourceValue(Context context, BigDecimal targetValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        if (!(sourceKey instanceof ScalableConverter))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof ScalableConverter))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        // The keys are swapped relative to toTargetValue, so the target value is converted back
        // into source units.
        return ScaleHelper.convert(targetValue, (ScalableConverter) targetKey, (ScalableConverter) sourceKey);
    }
}
