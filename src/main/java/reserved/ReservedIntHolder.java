/*
 * Holds one IntBuffer field and three methods, each returning null and ignoring its arguments.
 */
package reserved;

import java.nio.IntBuffer;
import java.security.DomainCombiner;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivilegedExceptionAction;
import java.security.PublicKey;
import java.time.DayOfWeek;
import java.time.ZonedDateTime;

public class ReservedIntHolder {

    public IntBuffer intBuffer;

    public DomainCombiner createCombiner(Number arguments) {
        return null;
    }

    strictfp DayOfWeek resolveDay(KeyPairGeneratorSpi spi, PublicKey key) {
        return null;
    }

    strictfp ZonedDateTime resolveTime(PrivilegedExceptionAction action) {
        return null;
    }

}
