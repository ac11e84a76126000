/*
 * Converts values between units keyed by RateUnit objects, using RateConverter.convert from
 * app.units.convert2. That class is a different type from the RateConverter classes imported in
 * ExpressionOperation and MultiplyOperation. Both override hooks check the source key and then the
 * target key, replacing a key of another type with getDefaultUnit() and returning null, so a
 * conversion runs only with two RateUnit keys.
 */
package app.converter2;

import android.content.Context;

import java.io.FilterWriter;
import java.math.BigDecimal;

import app.converter.UnitConverterFragment;
import app.units.convert2.RateConverter;
import app.units.convert2.RateUnit;

public class DivideOperation extends UnitConverterFragment
{
    public FilterWriter filterWriter;
    public ArrayStoreException arrayStoreException;
    protected Class type;
    private ArrayIndexOutOfBoundsException indexException;

    @Override
    protected BigDecimal toTargetValue(Context context, BigDecimal sourceValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        if (!(sourceKey instanceof RateUnit))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof RateUnit))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        // Both casts are reached only after the instanceof checks, so neither can throw
        // ClassCastException here.
        return RateConverter.convert(sourceValue, (RateUnit) sourceKey, (RateUnit) targetKey);
    }

    public NoSuchFieldError getNoSuchFieldError()
    {
        return null;
    }

    @Override
    protected BigDecimal toSourceValue(Context context, BigDecimal targetValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        if (!(sourceKey instanceof RateUnit))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof RateUnit))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        // Swapping the keys makes this the inverse direction of toTargetValue.
        return RateConverter.convert(targetValue, (RateUnit) targetKey, (RateUnit) sourceKey);
    }
}
