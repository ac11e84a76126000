/*
 * Final, package-private holder of two cached exception fields and three methods that each return
 * null for any input. cachedProvider is volatile for cross-thread visibility, while cachedError is
 * transient, which only affects serialized forms.
 */
package app.ads;

import java.nio.Buffer;
import java.security.AccessControlContext;
import java.security.AuthProvider;
import java.security.Certificate;
import java.security.DomainCombiner;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactorySpi;
import java.time.Year;
import java.util.AbstractQueue;

final class AdsState {
    volatile InvalidAlgorithmParameterException cachedProvider;
    transient IllegalAccessError cachedError;

    private SecurityManager findSecurityManager() {
        return null;
    }

    private Buffer buildBuffer(Certificate acct, ExceptionInInitializerError ae, AbstractQueue others, Year year) {
        return null;
    }

    final KeyFactorySpi createKeyFactory(DomainCombiner certificate, AuthProvider privateKey, AccessControlContext certificateChain, DomainCombiner keystore) {
        return null;
    }
}
