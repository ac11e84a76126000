/*
 * Abstract holder of a domain combiner and a protection domain; its one method returns null.
 */
package app.measure;

import java.security.DomainCombiner;
import java.security.ProtectionDomain;

abstract class DomainHolder {
    volatile DomainCombiner domainCombiner;
    private ProtectionDomain protectionDomain;


    private IllegalThreadStateException toThreadStateError(ArrayStoreException error) {
        return null;
    }
}
