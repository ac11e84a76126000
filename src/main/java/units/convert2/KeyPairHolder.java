/*
 * Holds a key pair in a transient field, which Java serialization skips, and one method that
 * returns null.
 */
package units.convert2;

import java.security.KeyPair;
import java.security.ProviderException;
import java.time.LocalDateTime;

public class KeyPairHolder {
    transient KeyPair keyPair;

    public StringIndexOutOfBoundsException getIndexError(StackOverflowError error, ProviderException exception, Object object, LocalDateTime time) {
        return null;
    }
}
