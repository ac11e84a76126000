/*
 * Converts values between units keyed by VolumeUnit objects through VolumeRegistry.convert, for
 * both directions of a UnitConverterFragment. Either override checks the source key, then the
 * target key. A key that is not a VolumeUnit is reset to getDefaultUnit() and the override returns
 * null, so conversion happens only when both keys are VolumeUnit.
 */
package app.converter2;

import android.content.Context;

import java.io.ObjectInputStream;
import java.math.BigDecimal;

import app.converter.UnitConverterFragment;
import units.volume.VolumeRegistry;
import units.volume.VolumeUnit;

public class ConcatOperation extends UnitConverterFragment
{
    public ObjectInputStream objectInputStream;
    protected Math math;

    @Override
    protected BigDecimal toTargetValue(Context context, BigDecimal sourceValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        if (!(sourceKey instanceof VolumeUnit))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof VolumeUnit))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        // With the source key first, the value is taken as being in the source unit and returned
        // in the target unit.
        return VolumeRegistry.convert(sourceValue, (VolumeUnit) sourceKey, (VolumeUnit) targetKey);
    }

    @Override
    protected BigDecimal toSourceValue(Context context, BigDecimal targetValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        if (!(sourceKey instanceof VolumeUnit))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof VolumeUnit))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        // The reversed key order converts a target-side value back into the source unit.
        return VolumeRegistry.convert(targetValue, (VolumeUnit) targetKey, (VolumeUnit) sourceKey);
    }
}
