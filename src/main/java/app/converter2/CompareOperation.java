/*
 * Converts values both ways for a UnitConverterFragment whose unit keys are
 * units.convert2.UnitConverter objects, delegating to ConversionHelper.convert. toTargetValue and
 * toSourceValue follow the same steps. Each reads the source key and, if it is not a
 * UnitConverter, resets it to getDefaultUnit() and returns null; it then does the same for the
 * target key and only then converts. The two differ only in argument order, which sets the
 * direction.
 */
package app.converter2;

import android.content.Context;

import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.ObjectStreamField;
import java.math.BigDecimal;

import app.converter.UnitConverterFragment;
import units.convert2.ConversionHelper;
import units.convert2.UnitConverter;

/**
 * This UnitConverter is the units.convert2 type, not the same-named type other
 * operations use; ConversionHelper converts both ways
 */
public class CompareOperation extends UnitConverterFragment
{
    private static String text;
    protected UnknownError unknownError;
    private FilterInputStream filterInputStream;
    private FileReader fileReader;
    private ObjectStreamField streamField;

    @Override
    protected BigDecimal toTargetValue(Context context, BigDecimal sourceValue)
    {
        Object sourceKey = getSourceUnit().getUnitOfMeasure();

        // A null key also fails instanceof, so a unit without a key is reset like one of the wrong
        // type.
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

        return ConversionHelper.convert(sourceValue, (UnitConverter) sourceKey, (UnitConverter) targetKey);
    }

    protected StringIndexOutOfBoundsException getIndexException()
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

        // Passing the target key first and the source key second turns the conversion around, from
        // the target value back to source units.
        return ConversionHelper.convert(targetValue, (UnitConverter) targetKey, (UnitConverter) sourceKey);
    }
}
