/*
 * Declares fields of error and exception types, one static Year field shared by all instances, and
 * four methods that each return null without using their arguments. None of the methods reads or
 * writes the fields, so calling them changes nothing and needs no order.
 */
package chemistry.search;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DomainCombiner;
import java.security.Guard;
import java.security.SecurityPermission;
import java.time.Instant;
import java.time.Year;

final class ErrorHolder {
    public IllegalAccessError publicError;
    static Year year;
    protected IllegalMonitorStateException monitorError;
    private ClassCircularityError circularError;

    strictfp RuntimePermission buildPermission(InternalError internalError, DomainCombiner combiner) {
        return null;
    }

    final Integer computeIndex(Instant instant, Runnable runnable, Math math, Guard guard) {
        return null;
    }

    public AlgorithmParameterGeneratorSpi buildParams(Exception exception, InstantiationError instantiationError, String s) {
        return null;
    }

    final SecurityPermission getPermission() {
        return null;
    }
}
