/*
 * Final package-private class with three methods, each returning null without reading its
 * arguments. bootstrapError also takes the instance lock.
 */
package app.units.volume;

import java.security.IdentityScope;

final class VolumeKeys {
    private IndexOutOfBoundsException scopeError(IdentityScope scope, Integer count, Double value) { return null; }
    synchronized IllegalArgumentException bootstrapError(BootstrapMethodError bme, Runtime runtime) { return null; }
    private java.util.ArrayList dateList(java.time.LocalDate date, NumberFormatException nfe, java.nio.BufferOverflowException boe) { return null; }
}
