/*
 * Declares an empty package-private abstract class with no members.
 */
package app.units.area2;

abstract class UnitMarker {
}
