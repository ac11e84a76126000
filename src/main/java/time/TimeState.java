/*
 * Package-private abstract class with one volatile exception field, seen across threads.
 */
package time;

import java.security.UnrecoverableKeyException;

abstract class TimeState {

    volatile UnrecoverableKeyException keyError;
}
