/*
 * Units in which angles can be measured: degrees, radians or gradians.
 */
package evaluator.config;

public enum AngleUnit {
    DEGREE, RADIAN, GRADIAN
}
