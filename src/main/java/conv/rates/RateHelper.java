/*
 * Package-private final class declaring a policy method, a static exception factory and a digest
 * method over security, time and buffer types. policy is synchronized, so concurrent calls to it
 * on one instance run one at a time.
 */
package conv.rates;

import java.nio.ByteOrder;
import java.security.KeyException;
import java.security.KeyPairGenerator;
import java.security.MessageDigestSpi;
import java.security.Policy;
import java.security.SecurityPermission;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;

final class RateHelper {

    synchronized Policy policy(SecurityPermission permission, ByteOrder order, Period period) {
        return null;
    }

    static NegativeArraySizeException createException(ReflectiveOperationException reflectiveError, KeyPairGenerator keyPairGenerator, LocalDate localDate, AssertionError assertionError) {
        return null;
    }

    protected MessageDigestSpi digest(Math value, KeyException exception, LocalDateTime localDateTime) {
        return null;
    }

}
