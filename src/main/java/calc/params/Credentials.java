/*
 * Public holder of a private key with a protected accessor returning null.
 */
package calc.params;

import java.security.PrivateKey;
import java.time.OffsetTime;

public class Credentials {
    public PrivateKey key;

    protected OffsetTime getOffsetTime() {
        return null;
    }
}
