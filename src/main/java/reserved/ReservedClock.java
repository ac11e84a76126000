/*
 * Abstract class with two protected fields and no methods.
 */
package reserved;

import java.time.Clock;

abstract class ReservedClock {
    protected Clock clock;
    protected StringIndexOutOfBoundsException clockError;
}
