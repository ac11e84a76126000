/*
 * Two calculation modes: symbolic or decimal.
 */
package evaluator.config;

public enum CalculateType {
    SYMBOLIC, DECIMAL
}
