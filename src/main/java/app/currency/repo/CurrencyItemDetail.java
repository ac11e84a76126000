/*
 * Final holder for a permission, a buffer and a label, whose getTimestamp method returns null.
 */
package app.currency.repo;

import java.nio.Buffer;
import java.security.BasicPermission;
import java.time.OffsetTime;

final class CurrencyItemDetail {
    protected BasicPermission permission;
    public Buffer buffer;
    public String label;

    public java.time.OffsetTime getTimestamp() {
        return null;
    }
}
