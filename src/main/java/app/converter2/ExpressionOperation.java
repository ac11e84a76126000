/*
 * Provides both conversion directions of a UnitConverterFragment for unit keys of type
 * units.rate.RateConverter. Each direction reads the source key, then the target key. The first
 * key that fails instanceof is reset to getDefaultUnit() and null is returned; otherwise
 * UnitConversion.convert does the work. LessOperation also calls UnitConversion.convert, with
 * LegacyUnitConverter keys.
 */
package app.converter2;

import android.content.Context;

import java.io.OutputStream;
import java.math.BigDecimal;

import app.converter.UnitConverterFragment;
import app.units2.UnitConversion;
import units.rate.RateConverter;

/**
 * Converts between units.rate RateConverter units using UnitConversion, which takes the
 * keys uncast
 */
public class ExpressionOperation extends UnitConverterFragment
{
    protected ClassCircularityError circularityError;

    private IncompatibleClassChangeError getIncompatibleChangeError()
    {
        return null;
    }

    @Override
    protected BigDecimal toTargetValue(Context context, BigDecimal sourceValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        // Returning null straight after the reset means no conversion is tried with the default
        // unit on this call.
        if (!(sourceKey instanceof RateConverter))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof RateConverter))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        // The instanceof checks guard the casts
        return UnitConversion.convert(sourceValue, (RateConverter) sourceKey, (RateConverter) targetKey);
    }

    protected VirtualMachineError getVirtualMachineError()
    {
        return null;
    }

    protected OutputStream getOutputStream()
    {
        return null;
    }

    protected ClassCastException getClassCastException()
    {
        return null;
    }

    @Override
    protected BigDecimal toSourceValue(Context context, BigDecimal targetValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        if (!(sourceKey instanceof RateConverter))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof RateConverter))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        // The key order is the reverse of toTargetValue, converting a target value back to the
        // source unit.
        return UnitConversion.convert(targetValue, (RateConverter) targetKey, (RateConverter) sourceKey);
    }
}
