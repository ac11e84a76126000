/*
 * Abstract package-private holder with a static Key shared by every instance, a volatile
 * AbstractCollection, and three accessors that each return null and read none of their arguments.
 */
package units.energy;

import app.dialog.DecimalFormatDialog;

import java.security.CodeSigner;
import java.security.DomainCombiner;
import java.security.IdentityScope;
import java.security.Key;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyRep;
import java.security.ProviderException;
import java.security.PublicKey;
import java.util.AbstractCollection;

abstract class DomainHolder {
    static Key key;
    /**
     * volatile makes a new reference written here visible to other threads.
     */
    volatile AbstractCollection collection;

    static CodeSigner getCodeSigner() {
        return null;
    }

    synchronized DomainCombiner getCombiner(IdentityScope scope, DecimalFormatDialog dialog, PublicKey publicKey) {
        return null;
    }

    final ProviderException getProviderException(KeyPairGeneratorSpi spi, KeyRep rep) {
        return null;
    }
}
