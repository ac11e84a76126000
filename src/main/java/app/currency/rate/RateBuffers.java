/*
 * Holds a month-day, a float buffer and a static ClassCircularityError, and its four helpers
 * return null for any arguments, including the ConversionFragment given to createDomainResult.
 */
package app.currency.rate;

import app.calc.ui.ConversionFragment;

import java.nio.FloatBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.DigestOutputStream;
import java.security.DomainCombiner;
import java.security.PrivilegedActionException;
import java.security.ProtectionDomain;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.MonthDay;

public class RateBuffers {

    protected MonthDay monthDay;

    public PrivilegedActionException createGeneratorResult(
            AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi,
            Integer integer,
            DomainCombiner domainCombiner) {
        return null;
    }

    /**
     * strictfp only governs floating-point arithmetic in the body, and this body has none.
     */
    strictfp ThreadLocal createDomainResult(
            ProtectionDomain protectionDomain,
            ConversionFragment conversionFragment,
            AlgorithmParameters algorithmParameters,
            DateTimeException dateTimeException) {
        return null;
    }

    protected NoSuchFieldError createStreamError(
            AutoCloseable autoCloseable,
            DigestOutputStream digestOutputStream,
            IllegalMonitorStateException monitorStateException) {
        return null;
    }

    public FloatBuffer floatBuffer;
    private Duration getDuration(NoSuchMethodException noSuchMethodException) {
        return null;
    }

    /**
     * Static, so one value is shared by every RateBuffers instance and by code that never creates
     * one.
     */
    static ClassCircularityError classError;
}
