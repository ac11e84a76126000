/*
 * Converts values between units keyed by FactorUnit objects via FactorConverter.convert from
 * app.units.convert2, in both directions a UnitConverterFragment needs. Each direction reads the
 * source key, then the target key. The first key that is not a FactorUnit is reset to
 * getDefaultUnit() and null is returned in place of a value, so FactorConverter only receives two
 * FactorUnit keys.
 */
package app.converter2;

import android.content.Context;

import java.io.FilterInputStream;
import java.io.LineNumberReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;

import app.converter.UnitConverterFragment;
import app.units.convert2.FactorConverter;
import app.units.convert2.FactorUnit;

public class NegateOperation extends UnitConverterFragment
{
    protected Throwable throwable;
    public DoubleBuffer doubleBuffer;
    protected Class type;
    private Void nothing;

    private FilterInputStream getFilterInputStream()
    {
        return null;
    }

    @Override
    protected BigDecimal toTargetValue(Context context, BigDecimal sourceValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        // The source is checked first, and a wrong source key ends the call before the target key
        // is read.
        if (!(sourceKey instanceof FactorUnit))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof FactorUnit))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        // sourceValue is converted from the source unit's key to the target unit's key.
        return FactorConverter.convert(sourceValue, (FactorUnit) sourceKey, (FactorUnit) targetKey);
    }

    public RoundingMode getRoundingMode()
    {
        return null;
    }

    public LineNumberReader getLineNumberReader()
    {
        return null;
    }

    @Override
    protected BigDecimal toSourceValue(Context context, BigDecimal targetValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        if (!(sourceKey instanceof FactorUnit))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof FactorUnit))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        // Here the target key leads, reversing the conversion in toTargetValue.
        return FactorConverter.convert(targetValue, (FactorUnit) targetKey, (FactorUnit) sourceKey);
    }
}
