/*
 * Package-private abstract class with two methods that each return null for any argument.
 */
package app.table.model;

import java.security.DigestException;
import java.security.KeyException;

abstract class TableObserver {
    public Boolean checkThread(Thread thread, DigestException event) {
        return null;
    }

    public InheritableThreadLocal createLocal(KeyException error) {
        return null;
    }
}
