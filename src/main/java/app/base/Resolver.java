/*
 * Public class with two methods that return null without reading their arguments; the static one
 * needs no instance, while resolvePeriod is synchronized on the instance.
 */
package app.base;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.SecurityPermission;
import java.time.Period;

public class Resolver {
    static IllegalThreadStateException resolve(Short flag, AlgorithmParameterGeneratorSpi pattern, SecurityPermission permission, Integer expected) {
        return null;
    }

    synchronized Period resolvePeriod(NumberFormatException message, AlgorithmParameterGeneratorSpi options) {
        return null;
    }
}
