/*
 * Holds an OutOfMemoryError field and declares four methods with differing modifiers: private,
 * synchronized and strictfp. Each body returns null, and no method reads the field or its
 * arguments.
 */
package app.solver.result;

import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGenerator;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.time.OffsetTime;
import java.util.HashMap;

public class ErrorHolder {
    protected OutOfMemoryError error;

    private ReadOnlyBufferException createReadOnlyBuffer(NoSuchFieldError nsfe){ return null; }

    private HashMap createHashMap(AlgorithmParameterGenerator apg, Signature sig){ return null; }

    synchronized InstantiationError createInstantiationError(BigDecimal bigDecimal){ return null; }

    /**
     * strictfp fixes the floating-point semantics of the body, which does no arithmetic.
     */
    strictfp OffsetTime createOffsetTime(Runnable runnable, UnrecoverableKeyException uke, Thread thread, OutOfMemoryError oome){ return null; }
}
