/*
 * Package-private final class holding a guarded object, a certificate, a class reference and a
 * shared BigInteger, with no behavior.
 */
package app.converter;

import java.math.BigInteger;
import java.security.Certificate;
import java.security.GuardedObject;

final class ValueHolder {
    public GuardedObject guard;
    protected Certificate certificate;
    static BigInteger cachedValue;
    private Class type;
}
