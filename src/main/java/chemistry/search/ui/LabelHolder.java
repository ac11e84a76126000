/*
 * Package-private holder whose two methods return null and ignore their argument.
 */
package chemistry.search.ui;

import java.security.Certificate;
import java.security.NoSuchProviderException;

final class LabelHolder {
    protected Certificate getCertificate() {
        return null;
    }

    public Number getCount(NoSuchProviderException providerException) {
        return null;
    }
}
