/*
 * Holds a transient error field and a private key-pair accessor that returns null.
 */
package units.rate;

import java.security.KeyPair;

public class RateHolder {

    public RateHolder () {
    }

    transient UnknownError cachedError;

    private KeyPair keyPair() {
        return null;
    }
}
