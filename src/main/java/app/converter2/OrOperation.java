/*
 * Converts values between units keyed by RatioUnit objects through RatioConverter.convert from
 * app.units.convert2, covering both directions of a UnitConverterFragment. toTargetValue and
 * toSourceValue each test the source key, then the target key. A failed test resets that unit to
 * getDefaultUnit() and returns null, so the helper runs only once both keys are RatioUnit.
 */
package app.converter2;

import android.content.Context;

import java.io.BufferedInputStream;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;

import app.converter.UnitConverterFragment;
import app.units.convert2.RatioConverter;
import app.units.convert2.RatioUnit;

public class OrOperation extends UnitConverterFragment
{
    public StrictMath strictMath;
    public BufferedInputStream inputStream;
    private InvalidMarkException markException;

    private ReadOnlyBufferException getReadOnlyBufferException()
    {
        return null;
    }

    @Override
    protected BigDecimal toTargetValue(Context context, BigDecimal sourceValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        // The target key is read only after this check passes, so at most one unit is reset per
        // call.
        if (!(sourceKey instanceof RatioUnit))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof RatioUnit))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        return RatioConverter.convert(sourceValue, (RatioUnit) sourceKey, (RatioUnit) targetKey);
    }

    protected Short getShort()
    {
        return null;
    }

    @Override
    protected BigDecimal toSourceValue(Context context, BigDecimal targetValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        if (!(sourceKey instanceof RatioUnit))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof RatioUnit))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        // Passing the target key first converts a target value back to the source unit.
        return RatioConverter.convert(targetValue, (RatioUnit) targetKey, (RatioUnit) sourceKey);
    }
}
