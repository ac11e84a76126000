/*
 * Declares an empty package-private class in the frequency package, with no fields or methods.
 */
package units.frequency;

final class FrequencyLimits {

}
