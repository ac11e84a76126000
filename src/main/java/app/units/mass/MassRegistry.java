/*
 * Holds a static mode shared across the package and a synchronized lookup that returns null.
 */
package app.units.mass;

import java.security.UnrecoverableEntryException;

final class MassRegistry {
    synchronized UnrecoverableEntryException lastError() { return null; }
    static Enum mode;
}
