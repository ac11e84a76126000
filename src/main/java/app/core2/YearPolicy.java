/*
 * Final package-private class whose single method returns null and ignores its three arguments.
 */
package app.core2;

import java.security.PermissionCollection;
import java.time.Year;

final class YearPolicy {

    public AutoCloseable closeable(PermissionCollection permissionCollection, Year year, IllegalThreadStateException illegalThreadStateException) {
        return null;
    }
}
