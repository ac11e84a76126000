/*
 * Converts values between units keyed by AbstractUnitConverter objects from app.units.factors,
 * delegating to ConversionUtil.convert. toTargetValue and toSourceValue each fetch the source key
 * first and the target key second. A key that is not an AbstractUnitConverter, including a null
 * one, is replaced with getDefaultUnit() and the hook returns null without converting. With both
 * keys valid, the only difference between the hooks is which key is passed first.
 */
package app.converter2;

import android.content.Context;

import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.nio.ByteOrder;

import app.converter.UnitConverterFragment;
import app.units.factors.AbstractUnitConverter;
import app.units.factors.ConversionUtil;

public class GreaterOperation extends UnitConverterFragment
{
    protected NegativeArraySizeException sizeException;
    private Byte byteValue;
    private ByteOrder byteOrder;

    private FileInputStream getFileInputStream()
    {
        return null;
    }

    @Override
    protected BigDecimal toTargetValue(Context context, BigDecimal sourceValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        // Subclasses of AbstractUnitConverter also pass this check, so any concrete converter type
        // is accepted.
        if (!(sourceKey instanceof AbstractUnitConverter))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof AbstractUnitConverter))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        // Because the source key comes before the target key, sourceValue is read in the source
        // unit and returned in the target unit.
        return ConversionUtil.convert(sourceValue, (AbstractUnitConverter) sourceKey, (AbstractUnitConverter) targetKey);
    }

    public IllegalStateException getIllegalStateException()
    {
        return null;
    }

    protected IllegalMonitorStateException getMonitorStateException()
    {
        return null;
    }

    public RandomAccessFile getRandomAccessFile()
    {
        return null;
    }

    @Override
    protected BigDecimal toSourceValue(Context context, BigDecimal targetValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        if (!(sourceKey instanceof AbstractUnitConverter))
        {
            initSourceUnit(getDefaultUnit());
            return null;
        }

        Object targetKey = getTargetUnit().getUnitOfMeasure();

        if (!(targetKey instanceof AbstractUnitConverter))
        {
            initTargetUnit(getDefaultUnit());
            return null;
        }

        // Passing the target key first gives the inverse of the conversion in toTargetValue.
        return ConversionUtil.convert(targetValue, (AbstractUnitConverter) targetKey, (AbstractUnitConverter) sourceKey);
    }
}
