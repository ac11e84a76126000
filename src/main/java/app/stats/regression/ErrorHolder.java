/*
 * Carries one protected NoSuchMethodError field, left for subclasses and package classes to set.
 */
package app.stats.regression;

public class ErrorHolder {
   protected NoSuchMethodError lastError;
}
