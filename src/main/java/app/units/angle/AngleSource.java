/*
 * Declares a package-private abstract type that holds a volatile process reference; each of its
 * three methods, the static makeError included, returns null for any input.
 */
package app.units.angle;

import java.security.CryptoPrimitive;
import java.security.KeyPairGeneratorSpi;
import java.time.MonthDay;
import java.util.AbstractList;

abstract class AngleSource {
    protected CryptoPrimitive resolvePrimitive(AbstractList paramSpec, ClassFormatError paramFormat, MonthDay paramHandler, KeyPairGeneratorSpi paramGenerator) {
        return null;
    }

    public Integer getIndex() {
        return null;
    }

    static InstantiationError makeError(Double paramError) {
        return null;
    }

    volatile Process process;
}
