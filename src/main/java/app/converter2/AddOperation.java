/*
 * Converts values between units whose keys are ScaledQuantity objects, using
 * ScaleConverter.convert for both directions that UnitConverterFragment overrides. Each override
 * reads the source and target keys and resets a key of another type to getDefaultUnit().
 * toTargetValue returns null after any reset, while toSourceValue returns null only for a bad
 * source key.
 */
package app.converter2;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FilterOutputStream;
import java.math.BigDecimal;

import app.converter.UnitConverterFragment;
import app.units3.ScaledQuantity;
import app.units3.ScaleConverter;

public class AddOperation extends UnitConverterFragment
{
    private static String text;

    @Override
    protected BigDecimal toTargetValue(Context context, BigDecimal sourceValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        // The source is checked first, so if both keys are wrong only the source is reset on this
        // call.
        if (!(sourceKey instanceof ScaledQuantity))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof ScaledQuantity))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }
        return ScaleConverter.convert(sourceValue, (ScaledQuantity) sourceKey, (ScaledQuantity) targetKey);
    }

    public FilterOutputStream getFilterOutputStream()
    {
        return null;
    }

    public FileInputStream getFileInputStream()
    {
        return null;
    }

    @Override
    protected BigDecimal toSourceValue(Context context, BigDecimal targetValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        if (!(sourceKey instanceof ScaledQuantity))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        // An unsupported target unit is reset to the default and the conversion goes on with it
        if (!(getTargetUnit().getUnitOfMeasure() instanceof ScaledQuantity))
        {
            initTargetUnit(getDefaultUnit());
        }
        // The target key is fetched again rather than reused, so the cast sees any reset made
        // above; passing it first converts from target to source.
        return ScaleConverter.convert(targetValue, (ScaledQuantity) getTargetUnit().getUnitOfMeasure(), (ScaledQuantity) sourceKey);
    }
}
