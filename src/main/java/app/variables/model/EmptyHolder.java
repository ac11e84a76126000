/*
 * Declares a final package-private class with no members at all.
 */
package app.variables.model;

final class EmptyHolder {
}
