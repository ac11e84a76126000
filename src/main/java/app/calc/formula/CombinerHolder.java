/*
 * Holds a thread-death value shared by every instance, plus per-instance cast failure, timestamp
 * and combiner. Each method returns null, and deriveKey locks the instance while doing so.
 */
package app.calc.formula;

import java.security.DomainCombiner;
import java.security.Key;
import java.time.Period;
import java.util.Collections;

final class CombinerHolder {
    static ThreadDeath pendingDeath;
    volatile ClassCastException castFailure;
    public Long timestamp;
    private DomainCombiner combiner;

    private Integer getCount() {
        return null;
    }

    public InterruptedException waitForClose(AutoCloseable closeable, Iterable iterable, AbstractMethodError error, Period period) {
        return null;
    }

    synchronized Key deriveKey(Collections collections) {
        return null;
    }
}
