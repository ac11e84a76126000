/*
 * Package-private holder with three fields and no methods.
 */
package app.graph.grid;

import java.security.Permissions;

final class GridData {
    volatile Integer cachedCount;
    transient Permissions permissions;
    private StringIndexOutOfBoundsException lastError;
}
