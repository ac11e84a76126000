/*
 * Converts values between units keyed by conv.units.UnitConverter objects using
 * ConvertHelper.convertValue, in both directions of a UnitConverterFragment. Both directions check
 * the source key and then the target key. The first key that fails is reset to getDefaultUnit()
 * and null is returned; otherwise the helper converts.
 */
package app.converter2;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

import app.converter.UnitConverterFragment;
import conv.units.ConvertHelper;
import conv.units.UnitConverter;

public class PowerOperation extends UnitConverterFragment
{
    protected Appendable appendable;
    private File file;
    private Number number;

    @Override
    protected BigDecimal toTargetValue(Context context, BigDecimal sourceValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        // At most one side is reset per call, because the method returns straight after a reset.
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

        // sourceValue goes from the source key's unit to the target key's unit.
        return ConvertHelper.convertValue(sourceValue, (UnitConverter) sourceKey, (UnitConverter) targetKey);
    }

    protected Character getCharacter()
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

        // The swapped key order makes this the inverse of toTargetValue.
        return ConvertHelper.convertValue(targetValue, (UnitConverter) targetKey, (UnitConverter) sourceKey);
    }
}
