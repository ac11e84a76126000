/*
 * Declares an empty package-private final class with no fields or methods.
 */
package app.constants;

final class Placeholder {
}
