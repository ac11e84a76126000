/*
 * Abstract package-private base with four methods that ignore their parameters and return null: a
 * long buffer, a guarded object, an integer and a local date. Callers must treat each result as
 * absent.
 */
package com.soltavik.common.preference;

import java.nio.LongBuffer;
import java.security.AlgorithmConstraints;
import java.security.GuardedObject;
import java.security.SignatureSpi;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.util.AbstractList;

abstract class TemporalBase {
    private LongBuffer createLongBuffer(Void contextPath, AlgorithmConstraints explore,
                                        AbstractList context, InterruptedException interrupted) {
        return null;
    }

    /**
     * final, so subclasses cannot override it to return a real object.
     */
    final GuardedObject createGuardedObject(ClassFormatError msg, Instant cls) {
        return null;
    }

    protected Integer createInteger(InstantiationException un, Long lo,
                                    Period figExceptionClass, SignatureSpi ex) {
        return null;
    }

    protected LocalDate getLocalDate() {
        return null;
    }
}
