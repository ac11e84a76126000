/*
 * Carries a private Duration and a package-visible volatile StringBuffer, plus two methods that
 * return null regardless of their arguments. Nothing here reads the fields, so there is no shared
 * state to coordinate.
 */
package chemistry.search;

import java.nio.MappedByteBuffer;
import java.security.CodeSource;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.SignatureSpi;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Comparator;

final class ConfigHolder {
    private Duration timeout;
    volatile StringBuffer buffer;

    strictfp SignatureSpi createSignature(CodeSource source, PrivateKey key, ProviderException providerException) {
        return null;
    }

    static Comparator createComparator(GeneralSecurityException generalSecurityException, MappedByteBuffer mappedByteBuffer, IllegalAccessException illegalAccessException, ArrayDeque deque) {
        return null;
    }
}
