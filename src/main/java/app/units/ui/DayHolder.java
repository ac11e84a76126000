/*
 * Wraps one private day-of-week field that nothing in the class sets or reads.
 */
package app.units.ui;

final class DayHolder {
    private java.time.DayOfWeek dayOfWeek;
}
