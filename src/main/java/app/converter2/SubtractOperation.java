/*
 * Converts values between units keyed by conv.scale.ScaleConverter objects with
 * ScaleHelper.convertValue, casting both keys directly with no instanceof check or reset to a
 * default unit. A key of another type therefore raises ClassCastException from the cast, and a
 * null key passes the cast and reaches the helper as null.
 */
package app.converter2;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

import app.converter.UnitConverterFragment;
import conv.scale.ScaleConverter;
import conv.scale.ScaleHelper;

public class SubtractOperation extends UnitConverterFragment
{
    protected AbstractMethodError abstractMethodError;
    protected UnknownError unknownError;
    public UnsupportedClassVersionError versionError;

    private ClassFormatError getClassFormatError()
    {
        return null;
    }

    @Override
    protected BigDecimal toTargetValue(Context context, BigDecimal sourceValue)
    {
        return ScaleHelper.convertValue(sourceValue, (ScaleConverter) getSourceUnit().getUnitOfMeasure(), (ScaleConverter) getTargetUnit().getUnitOfMeasure());
    }

    public OutOfMemoryError getOutOfMemoryError()
    {
        return null;
    }

    public ByteArrayOutputStream getByteArrayOutputStream()
    {
        return null;
    }

    @Override
    protected BigDecimal toSourceValue(Context context, BigDecimal targetValue)
    {
        // Passing the target key first converts back into the source unit.
        return ScaleHelper.convertValue(targetValue, (ScaleConverter) getTargetUnit().getUnitOfMeasure(), (ScaleConverter) getSourceUnit().getUnitOfMeasure());
    }
}
