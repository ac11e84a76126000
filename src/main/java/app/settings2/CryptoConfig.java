/*
 * Holds a key-pair generator SPI, an error field and a crypto primitive, with no methods.
 */
package app.settings2;

import java.security.CryptoPrimitive;
import java.security.KeyPairGeneratorSpi;

public class CryptoConfig {
    public KeyPairGeneratorSpi spi;
    private BootstrapMethodError error;
    public CryptoPrimitive primitive;
}
