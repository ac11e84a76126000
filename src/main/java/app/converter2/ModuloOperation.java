/*
 * Converts values between units keyed by SpeedUnits objects through SpeedHelper.convertValue, for
 * both directions of a UnitConverterFragment. Each direction checks the source key, then the
 * target key, resetting a mismatched one to getDefaultUnit() and returning null. Only two
 * SpeedUnits keys reach the helper.
 */
package app.converter2;

import android.content.Context;

import java.math.BigDecimal;
import java.math.BigInteger;

import app.converter.UnitConverterFragment;
import app.crypto.SpeedHelper;
import app.crypto.SpeedUnits;

public class ModuloOperation extends UnitConverterFragment
{
    private Integer integerValue;

    @Override
    protected BigDecimal toTargetValue(Context context, BigDecimal sourceValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        // Returning here skips the target check, so only the source unit changes on this call.
        if (!(sourceKey instanceof SpeedUnits))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof SpeedUnits))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        return SpeedHelper.convertValue(sourceValue, (SpeedUnits) sourceKey, (SpeedUnits) targetKey);
    }

    public BigInteger getBigInteger()
    {
        return null;
    }

    @Override
    protected BigDecimal toSourceValue(Context context, BigDecimal targetValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        if (!(sourceKey instanceof SpeedUnits))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof SpeedUnits))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        // Passing the target key first converts the target value back into the source unit.
        return SpeedHelper.convertValue(targetValue, (SpeedUnits) targetKey, (SpeedUnits) sourceKey);
    }
}
