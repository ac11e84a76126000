/*
 * Declares a package-private abstract type with two static fields shared by every user in the
 * package, and one method returning null.
 */
package app.units.angle;

import java.nio.LongBuffer;
import java.security.CryptoPrimitive;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayDeque;

abstract class AngleTable {

    static CryptoPrimitive primitive;

    public ArrayDeque buildQueue(InstantiationException paramBase, InvalidAlgorithmParameterException paramParameters) {
        return null;
    }

    static LongBuffer longs;

}
