/*
 * Converts values between units keyed by conv.rates.RateConverter objects through the shared
 * CurrencyManager obtained from getInstance. Before the view is built, onCreateView asks that
 * manager to updateIfStale, and the two conversion hooks later call its convert method. Both hooks
 * check the source key first and then the target key, replacing a mismatch with getDefaultUnit()
 * and returning null. Unlike the other operations, the conversion here is an instance method, and
 * it also receives the Context argument.
 */
package app.converter2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.File;
import java.io.InputStreamReader;
import java.math.BigDecimal;

import app.converter.UnitConverterFragment;
import app.converter.currency.CurrencyManager;
import conv.rates.RateConverter;

public class MultiplyOperation extends UnitConverterFragment
{
    private static final BigDecimal UNIT = BigDecimal.ONE;
    protected BufferedInputStream inputStream;
    private StringBuilder builder;

    private NoSuchMethodException getNoSuchMethodException()
    {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The update request comes before super.onCreateView, so it is issued before any view
        // exists. getContext() is used both to look up the manager and as the argument to the
        // update.
        CurrencyManager.getInstance(getContext()).updateIfStale(getContext());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected BigDecimal toTargetValue(Context context, BigDecimal sourceValue)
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

        // The manager is looked up with the fragment's getContext(), while convert receives the
        // context parameter.
        return CurrencyManager.getInstance(getContext()).convert(context, sourceValue, (RateConverter) sourceKey, (RateConverter) targetKey);
    }

    protected InputStreamReader getInputStreamReader()
    {
        return null;
    }

    protected CharConversionException getCharConversionException()
    {
        return null;
    }

    protected File getFile()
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

        return CurrencyManager.getInstance(getContext()).convert(context, targetValue, (RateConverter) targetKey, (RateConverter) sourceKey);
    }
}
