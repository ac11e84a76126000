/*
 * Final package-private holder of a ZoneOffset and a volatile AutoCloseable; formatBuffer is
 * synchronized on the instance, and currentYearMonth is static and needs no instance.
 */
package app.units.convert;

import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGenerator;
import java.security.DomainLoadStoreParameter;
import java.time.Duration;
import java.time.YearMonth;
import java.util.ArrayList;

final class ZoneHolder {
    volatile AutoCloseable closeable;
    public java.time.ZoneOffset zone;

    static YearMonth currentYearMonth() {
        return null;
    }

    synchronized String formatBuffer(LongBuffer buffer) {
        return null;
    }

    public DomainLoadStoreParameter buildLoadStoreParameter(ArrayList pages, AlgorithmParameterGenerator reason, ReadOnlyBufferException period) {
        return null;
    }

    protected Duration createDuration() {
        return null;
    }
}
